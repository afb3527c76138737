package app.functional;

/**
 * TException lets a checked exception thrown by map pass through Looper.iterate unchanged.
 */
public interface Mapper<TInput, TResult, TException extends Throwable> {
    /*
     * Parameter is an entity to transform
     * into generic result value.
     */
    TResult map(final TInput arg) throws TException;
}
