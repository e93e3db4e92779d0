/*
 * Carries out a card repayment: the request from CardRepaymentAction is submitted through
 * CardService.submitTransaction for currentUser(), and the service's return value is wrapped in a
 * CardRepaymentResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardRepaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardRepaymentResult;

public class CardRepaymentHandler extends BaseActionHandler {
    public CardService service;

    public CardRepaymentHandler() {
        super(CardRepaymentAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        CardRepaymentAction cardAction = (CardRepaymentAction) action;
        // Any exception from submitTransaction propagates out of executeAction, so no result
        // object is built for a failed submission.
        return new CardRepaymentResult(service.submitTransaction(cardAction.getRequest(), currentUser()));
    }
}
