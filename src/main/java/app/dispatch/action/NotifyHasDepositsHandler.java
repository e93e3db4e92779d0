/*
 * Dispatch handler for NotifyHasDepositsAction: executing it posts a new ChatMessage event on the
 * EventBus and returns an empty NotifyHasDepositsResult.
 */
package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.event.ChatMessage;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.NotifyHasDepositsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.NotifyHasDepositsResult;

public class NotifyHasDepositsHandler extends BaseActionHandler {

    /**
     * Set by NotifyHasDepositsHandlerProvider after construction; it stays null until then.
     */
    public org.greenrobot.eventbus.EventBus eventBus;

    public NotifyHasDepositsHandler() {
        super(NotifyHasDepositsAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        eventBus.post(new ChatMessage());
        return new NotifyHasDepositsResult();
    }

}
