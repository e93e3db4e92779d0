/*
 * Passes a GSM-info SMS confirmation request and the current user to CardService.confirmSmsAgain
 * and wraps its return value in a GsmInfoSmsConfirmationResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.GsmInfoSmsConfirmationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GsmInfoSmsConfirmationResult;

public class GsmInfoSmsConfirmationHandler extends BaseActionHandler {

    public CardService cardService;

    public GsmInfoSmsConfirmationHandler() {
        super(GsmInfoSmsConfirmationAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // Any action that is not a GsmInfoSmsConfirmationAction makes this cast throw
        // ClassCastException before the service is reached.
        GsmInfoSmsConfirmationAction confirmationAction = (GsmInfoSmsConfirmationAction) action;
        return new GsmInfoSmsConfirmationResult(
                cardService.confirmSmsAgain(confirmationAction.getRequest(), currentUser()));
    }

}
