package app.functional;

public final class Looper {
    private Looper() {
    }

    /*
     * Applies Mapper interface up to 'count' times, stopping early
     * when 'Reducer' returns 'null'. A count below 1 applies it once.
     * Returns the last mapped result.
     */
    public static<TInput, TResult, TException extends Throwable>
    TResult iterate(final int count, TInput value, final Mapper<TInput, TResult, TException> mapper, final Reducer<TInput, TResult> reducer) throws TException {
        int soFar = count;
        if (soFar < 1) {
            return mapper.map(value);
        }
        TResult result;
        do {
            result = mapper.map(value);
            // The reducer's result is the next mapper input, and a null result ends the loop.
            value = reducer.reduce(value, result);
            // With count 3 and a reducer that never returns null, the mapper runs three times and
            // the loop stops once soFar is 1.
            if (value != null && soFar < 2) {
                break;
            }
            --soFar;
        } while (value != null);
        return result;
    }
}
