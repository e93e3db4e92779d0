/*
 * Base handler that sends both synchronous and callback-style dispatch into one abstract
 * executeAction. The synchronous handle path passes a null callback and lets IOException propagate
 * to its caller. The asynchronous execute path logs the action's simple class name, runs
 * executeAction, and turns any thrown exception into a failure delivered through the callback.
 */
package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.AsyncHandler;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.ActionException;
import com.gwtplatform.dispatch.shared.Result;

import java.io.IOException;

import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.exception.UnknownServerException;
import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public abstract class AsyncActionHandler<A extends Action<R>, R extends Result> extends BaseActionHandler<A, R>
        implements AsyncHandler<A, R> {

    public AsyncActionHandler(Class<A> actionType) {
        super(actionType);
    }

    @Override
    public R handle(final A action, final ExecutionContext context) throws IOException {
        // Subclasses must cope with a null callback here and report their outcome through the
        // returned value instead.
        return executeAction(action, context, null);
    }

    @Override
    public void execute(final A action, final ExecutionContext context, final Callback<R> callback) {
        try {
            final String actionName = action.getClass().getSimpleName();
            logger.info("execute: " + actionName);
            // A normal return does not touch the callback, so a subclass on this path must call
            // onSuccess or onFailure itself.
            executeAction(action, context, callback);
        } catch (final Exception exception) {
            logger.error(exception.getMessage(), exception);
            logger.error(action.getClass().getSimpleName() + ": " + exception.toString(), exception);
            final Exception exception1;
            // Server-side exception types are wrapped in WrapperActionException and every other
            // exception in a plain ActionException, so onFailure receives one of these two types.
            if (exception instanceof ServerException || exception instanceof UnknownServerException) {
                exception1 = new WrapperActionException(exception);
            } else {
                exception1 = new ActionException(exception);
            }
            callback.onFailure(exception1);
        }
    }

    /**
     * Shared worker for both entry points; the callback is null when reached through handle and
     * non-null when reached through execute.
     */
    public abstract R executeAction(final A action, final ExecutionContext context, final Callback<R> callback)
            throws IOException;
}
