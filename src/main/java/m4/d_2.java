package m4;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.h2_2;

import u4.l_2;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a%\u0010\u0005\u001a\u00020\u00022\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00020\0\u00a2\u0006\u0002\b\u0003H\u0087\b\u00f8\u0001\0\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006\u0006", d2 = {"Lkotlin/Function1;", "Lm4/c;", "Lkotlin/h2;", "Lkotlin/q;", "builder", "a", "kotlin-stdlib"}, k = 2, mv = {1, 4, 0})
public final class d_2 {
    @SinceKotlin(version = "1.3")
    @kotlin.internal.b_2
    @kotlin.internal.f_2
    @f_2
    private static final void a(final l_2<? super c_2, h2_2> block) {
    }
}
