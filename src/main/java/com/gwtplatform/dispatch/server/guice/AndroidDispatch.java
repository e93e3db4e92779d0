package com.gwtplatform.dispatch.server.guice;

import app.dispatch.AbstractActionHandler;
import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.AsyncHandler;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsupportedActionException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Runs each action on the handler registered for its class and reports the outcome to the
 * callback: a synchronous handler's result or exception, or whatever a callback handler sends.
 * An action no handler takes fails with UnsupportedActionException.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AndroidDispatch {

    public final Map<Class<?>, ActionHandler<?, ?>> handlers = new ConcurrentHashMap<>();

    public final ExecutionContext context = new DispatchExecutionContext(this);

    public void register(ActionHandler<?, ?> handler) {
        handlers.put(handler.getActionType(), handler);
    }

    public ActionHandler<?, ?> getHandler(Class<?> actionType) {
        return handlers.get(actionType);
    }

    public void execute(Action action, final Callback callback) {
        final ActionHandler handler = handlers.get(action.getClass());
        if (handler == null) {
            callback.onFailure(new UnsupportedActionException(action));
            return;
        }
        try {
            if (handler instanceof AsyncHandler) {
                ((AsyncHandler) handler).execute(action, context, callback);
                return;
            }
            if (handler instanceof AbstractActionHandler2 || handler instanceof AbstractActionHandler) {
                final AnswerWatch watch = new AnswerWatch(callback);
                final Result result = handler instanceof AbstractActionHandler2
                        ? ((AbstractActionHandler2) handler).execute(action, context, watch)
                        : ((AbstractActionHandler) handler).execute(action, context, watch);
                if (result != null && !watch.answered) {
                    callback.onSuccess(result);
                }
                return;
            }
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        final Result result;
        try {
            result = handler.execute(action, context);
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }

    /**
     * Passes every answer on and notes that one was given, so a result that the handler also
     * returns is not delivered twice.
     */
    static class AnswerWatch implements Callback {

        final Callback callback;
        volatile boolean answered;

        AnswerWatch(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object result) {
            answered = true;
            callback.onSuccess(result);
        }

        @Override
        public void onFailure(Throwable caught) {
            answered = true;
            callback.onFailure(caught);
        }
    }
}
