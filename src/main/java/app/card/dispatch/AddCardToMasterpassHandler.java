/*
 * Serves the action that adds a card to Masterpass: executeAction casts the incoming action and
 * passes its request, together with the user read from the inherited userHolder, to
 * CardService.addCardToMasterpass, then wraps the service's return value in the matching result.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.AddCardToMasterpassAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.AddCardToMasterpassResult;

public class AddCardToMasterpassHandler extends BaseActionHandler {
    public CardService service;

    public AddCardToMasterpassHandler() {
        super(AddCardToMasterpassAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        AddCardToMasterpassAction cardAction = (AddCardToMasterpassAction) action;
        // Unlike its sibling handlers, this one reads the user straight from userHolder instead of
        // calling currentUser(); the factory sets that field.
        return new AddCardToMasterpassResult(service.addCardToMasterpass(cardAction.getRequest(), userHolder.getUser()));
    }
}
