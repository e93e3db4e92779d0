package app.dispatch.action;

import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

/**
 * A callback handler (see AbstractActionHandler2) under the name its subclasses use.
 */
public abstract class AbstractActionHandler<A extends Action<R>, R extends Result> extends AbstractActionHandler2<A, R> {

    public AbstractActionHandler(Class<A> actionType) {
        super(actionType);
    }
}
