/*
 * Serves a change-card-lock-state action: the request carried by the action goes with the current
 * user to CardService.changeCardLockState, and the service's answer is wrapped in a
 * ChangeCardLockStateResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardLockStateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardLockStateResult;

public class ChangeCardLockStateHandler extends
        BaseActionHandler {

    /**
     * Left null by the constructor until ChangeCardLockStateHandlerFactory.get fills it, so a
     * handler built with plain new fails with a NullPointerException in executeAction.
     */
    public CardService cardService;

    public ChangeCardLockStateHandler() {
        super(ChangeCardLockStateAction.class);
    }

    @Override
    public Result executeAction(Action action,
                                            ExecutionContext context) {
        ChangeCardLockStateAction lockStateAction = (ChangeCardLockStateAction) action;
        return new ChangeCardLockStateResult(cardService.changeCardLockState(lockStateAction.getChangeCardLockStateRequest(), currentUser()));
    }

}
