package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Base for handlers that answer through a callback. The dispatch calls execute(action, context,
 * callback); each entry name hands on to the next, so a subclass overrides whichever one it uses.
 * A non-null return value is delivered as the result too, unless the callback already answered.
 */
public abstract class AbstractActionHandler2<A extends Action<R>, R extends Result> extends BaseActionHandler<A, R> {

    public AbstractActionHandler2(Class<A> actionType) {
        super(actionType);
    }

    public Result execute(A action, ExecutionContext context, Callback<R> callback) {
        return handle(action, context, callback);
    }

    public Result handle(A action, ExecutionContext context, Callback<R> callback) {
        return executeAction(action, context, callback);
    }

    public Result executeAction(A action, ExecutionContext context, Callback<R> callback) {
        return doExecute(action, context, callback);
    }

    public Result doExecute(A action, ExecutionContext context, Callback<R> callback) {
        return executeAsync(action, context, callback);
    }

    public Result executeAsync(A action, ExecutionContext context, Callback<R> callback) {
        return execute2(action, context, callback);
    }

    public Result execute2(A action, ExecutionContext context, Callback<R> callback) {
        return dispatchAction(action, context, callback);
    }

    public Result dispatchAction(A action, ExecutionContext context, Callback<R> callback) {
        return executeWithCallback(action, context, callback);
    }

    public Result executeWithCallback(A action, ExecutionContext context, Callback<R> callback) {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
