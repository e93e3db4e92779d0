/*
 * Routes ChangeCardLimitForUkrCardAction to CardService.changeUkrCardLimit, passing the action's
 * request and currentUser(), and returns the service's answer inside a
 * ChangeCardLimitForUkrCardResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardLimitForUkrCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardLimitForUkrCardResult;

public class ChangeCardLimitForUkrCardHandler extends BaseActionHandler {
    /**
     * Public and left unset by the constructor; ChangeCardLimitForUkrCardHandlerFactory assigns
     * it, together with the inherited userHolder, before the handler is handed out.
     */
    public CardService service;

    public ChangeCardLimitForUkrCardHandler() {
        super(ChangeCardLimitForUkrCardAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        ChangeCardLimitForUkrCardAction cardAction = (ChangeCardLimitForUkrCardAction) action;
        return new ChangeCardLimitForUkrCardResult(service.changeUkrCardLimit(cardAction.getRequest(), currentUser()));
    }
}
