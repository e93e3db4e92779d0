/*
 * Answers CardLimitsChangeAction by passing its request and currentUser() to
 * CardService.getCardLimit and wrapping the returned value in a CardLimitsChangeResult; no checks
 * or transformation happen in this handler.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardLimitsChangeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardLimitsChangeResult;

public class CardLimitsChangeHandler extends BaseActionHandler {
    public CardService service;

    public CardLimitsChangeHandler() {
        super(CardLimitsChangeAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // A dispatch of any other action type fails at this cast with ClassCastException before
        // the service is reached.
        CardLimitsChangeAction cardAction = (CardLimitsChangeAction) action;
        return new CardLimitsChangeResult(service.getCardLimit(cardAction.getRequest(), currentUser()));
    }
}
