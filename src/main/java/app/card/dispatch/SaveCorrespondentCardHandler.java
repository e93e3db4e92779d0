/*
 * Saves a correspondent card: the request from SaveCorrespondentCardAction is passed to
 * CardService.saveCorrespondentCard for currentUser(), and an empty SaveCorrespondentCardResult
 * signals completion.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SaveCorrespondentCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SaveCorrespondentCardResult;

public class SaveCorrespondentCardHandler extends BaseActionHandler {
    public CardService service;

    public SaveCorrespondentCardHandler() {
        super(SaveCorrespondentCardAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SaveCorrespondentCardAction cardAction = (SaveCorrespondentCardAction) action;
        // The call's outcome is not inspected; success is signalled only by reaching the return,
        // and any exception thrown here propagates instead of producing a result.
        service.saveCorrespondentCard(cardAction.getRequest(), currentUser());
        return new SaveCorrespondentCardResult();
    }
}
