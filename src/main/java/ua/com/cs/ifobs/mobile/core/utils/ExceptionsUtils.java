package ua.com.cs.ifobs.mobile.core.utils;

/**
 * Helpers for rethrowing checked exceptions.
 */
public final class ExceptionsUtils {

    private ExceptionsUtils() {
    }

    /**
     * The exception itself when it is unchecked, otherwise a RuntimeException wrapping it.
     */
    public static RuntimeException toUnchecked(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new RuntimeException(e);
    }
}
