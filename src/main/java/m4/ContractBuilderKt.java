package m4;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.Unit;

import kotlin.contracts.ContractBuilder;
import kotlin.jvm.functions.Function1;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a%\u0010\u0005\u001a\u00020\u00022\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00020\0\u00a2\u0006\u0002\b\u0003H\u0087\b\u00f8\u0001\0\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006\u0006", d2 = {"Lkotlin/Function1;", "Lm4/c;", "Lkotlin/h2;", "Lkotlin/q;", "builder", "a", "kotlin-stdlib"}, k = 2, mv = {1, 4, 0})
public final class ContractBuilderKt {
    @SinceKotlin(version = "1.3")
    @kotlin.internal.ContractsDsl
    @kotlin.internal.InlineOnly
    @ExperimentalContracts
    private static final void contract(final Function1<? super ContractBuilder, Unit> block) {
    }
}
