package app.dispatch;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Base for callback handlers typed by their action only. The dispatch calls execute(action,
 * context, callback); a non-null return value is delivered as the result too, unless the callback
 * already answered.
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractActionHandler<A extends Action<?>> extends BaseActionHandler {

    @SuppressWarnings("unchecked")
    public AbstractActionHandler(Class<A> actionType) {
        super(actionType);
    }

    public abstract Result execute(A action, ExecutionContext context, Callback callback);
}
