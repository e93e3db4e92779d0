package ua.com.cs.ifobs.mobile.dispatch.utils;

/**
 * Receives the outcome of an action: its result or the failure.
 */
public interface Callback<T> {

    void onSuccess(T result);

    void onFailure(Throwable caught);
}
