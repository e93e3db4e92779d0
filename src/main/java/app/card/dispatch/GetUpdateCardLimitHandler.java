/*
 * Handles a card-limit update action by forwarding its request and the current user to
 * CardService.getUpdateCardLimit and returning the answer in a GetUpdateCardLimitResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.GetUpdateCardLimitAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetUpdateCardLimitResult;

public class GetUpdateCardLimitHandler extends BaseActionHandler {

    public CardService cardService;

    public GetUpdateCardLimitHandler() {
        super(GetUpdateCardLimitAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        GetUpdateCardLimitAction limitAction = (GetUpdateCardLimitAction) action;
        // The result is built straight from the service's return value with no check, so whatever
        // the service returns, null included, ends up in the result.
        return new GetUpdateCardLimitResult(cardService.getUpdateCardLimit(limitAction.getRequest(), currentUser()));
    }
}
