/*
 * Lists the current user's cards: CardService.getCardList is called with currentUser() alone, and
 * its return value is wrapped in a GetPrivateCardListResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetPrivateCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetPrivateCardListResult;

public class GetPrivateCardListHandler extends BaseActionHandler {
    public CardService service;

    public GetPrivateCardListHandler() {
        super(GetPrivateCardListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        GetPrivateCardListAction cardAction = (GetPrivateCardListAction) action;
        // No field of the action is read here; the list depends only on the user, and the cast
        // above only fixes which action type is accepted.
        return new GetPrivateCardListResult(service.getCardList(currentUser()));
    }
}
