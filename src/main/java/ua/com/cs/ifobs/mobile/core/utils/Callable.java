package ua.com.cs.ifobs.mobile.core.utils;

/**
 * Produces a value on request.
 */
public interface Callable<T> {

    T call();
}
