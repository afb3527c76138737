package m4;

import kotlin.SinceKotlin;
import kotlin.Experimental;
import kotlin.RequiresOptIn;

@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@java.lang.annotation.Documented()
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.CLASS)
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lm4/f;", "", "kotlin-stdlib"}, k = 1, mv = {1, 4, 0})
@SinceKotlin(version = "1.3")
@Experimental
@RequiresOptIn
public @interface ExperimentalContracts {
}
