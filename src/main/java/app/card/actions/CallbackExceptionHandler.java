/*
 * A coroutine context element that passes any uncaught exception from coroutines running under it
 * to the stored Callback's onFailure, so the dispatch caller learns of the failure.
 */
package app.card.actions;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public final class CallbackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Callback callback;

    public CallbackExceptionHandler(CoroutineContext.Key key, Callback callback) {
        super(key);
        this.callback = callback;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        callback.onFailure(throwable);
    }
}
