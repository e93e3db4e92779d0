package app.session;

/**
 * Callback interface
 *
 */
@FunctionalInterface
public interface ResultCallback<T> {

    /**
     * Invoke when result is ready
     *
     * @param result result object
     */
    void call(T result);

}
