package app.dispatch;

import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

/**
 * A callback handler (see AbstractActionHandler2) under the name its subclasses use.
 */
public abstract class CallbackActionHandler<A extends Action<R>, R extends Result> extends AbstractActionHandler2<A, R> {

    public CallbackActionHandler(Class<A> actionType) {
        super(actionType);
    }
}
