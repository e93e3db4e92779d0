/*
 * Coroutine context element that passes every exception it receives to the stored callback's
 * onFailure, under a context key chosen by the caller.
 */
package app.dispatch.account;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

// Reports uncaught coroutine failures to the given callback.
public final class CallbackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final Callback callback;

    public CallbackExceptionHandler(CoroutineContext.Key key, Callback callback) {
        super(key);
        this.callback = callback;
    }

    /**
     * The context argument is not consulted, so failures from any coroutine using this element
     * reach the same callback.
     */
    @Override public void handleException(CoroutineContext context, Throwable exception) {
        this.callback.onFailure(exception);
    }
}
