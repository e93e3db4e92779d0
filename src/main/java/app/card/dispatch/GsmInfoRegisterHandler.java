/*
 * Registers GSM info for a card: the action's request and the current user are handed to
 * CardService.registerGsmInfo, and the returned value becomes the payload of a
 * GsmInfoRegisterResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.GsmInfoRegisterAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GsmInfoRegisterResult;

public class GsmInfoRegisterHandler extends BaseActionHandler {

    public CardService cardService;

    public GsmInfoRegisterHandler() {
        // The class given here is the action type that executeAction casts to, and any other
        // action reaching this handler would fail that cast.
        super(GsmInfoRegisterAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        GsmInfoRegisterAction registerAction = (GsmInfoRegisterAction) action;
        return new GsmInfoRegisterResult(
                cardService.registerGsmInfo(registerAction.getRequest(), currentUser()));
    }

}
