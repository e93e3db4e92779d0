/*
 * Returns the user's correspondent cards: CardService.getCorrespondentCards receives the request
 * carried by GetCorrespondentCardListAction plus currentUser(), and its return value is placed
 * unchanged into GetCorrespondentCardListResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCorrespondentCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCorrespondentCardListResult;

public class GetCorrespondentCardListHandler extends BaseActionHandler {
    public CardService service;

    public GetCorrespondentCardListHandler() {
        super(GetCorrespondentCardListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        GetCorrespondentCardListAction cardAction = (GetCorrespondentCardListAction) action;
        // A null request from the action is passed through as is; whether that is accepted depends
        // on getCorrespondentCards.
        return new GetCorrespondentCardListResult(service.getCorrespondentCards(cardAction.getRequest(), currentUser()));
    }
}
