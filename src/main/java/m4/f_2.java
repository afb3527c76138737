package m4;

import kotlin.SinceKotlin;
import kotlin.m_2;
import kotlin.y0_2;

@j4.c_2
@j4.e_2(j4.a_2.BINARY)
@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.CLASS)
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lm4/f;", "", "kotlin-stdlib"}, k = 1, mv = {1, 4, 0})
@SinceKotlin(version = "1.3")
@m_2
@y0_2
public @interface f_2 {
}
