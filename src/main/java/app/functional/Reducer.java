package app.functional;

import androidx.annotation.Nullable;

/**
 * Unlike Mapper, reduce declares no checked exception; a non-null result becomes the next map
 * input.
 */
public interface Reducer<TInput, TResult> {
    /*
     * Receives two entities - an original and result.
     * If the return value is null the operation ends.
     */
    @Nullable
    TInput reduce(final TInput inp, final TResult res);
}
