/*
 * Handles SMS confirmation of a card limit change: the action's request and currentUser() go to
 * CardService.confirmSms, and whatever that returns becomes the payload of a new
 * CardLimitChangeSmsConfirmationResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardLimitChangeSmsConfirmationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardLimitChangeSmsConfirmationResult;

public class CardLimitChangeSmsConfirmationHandler extends BaseActionHandler {
    /**
     * Set by CardLimitChangeSmsConfirmationHandlerFactory after construction; it stays null when
     * the handler is built directly, and executeAction then throws NullPointerException.
     */
    public CardService service;

    public CardLimitChangeSmsConfirmationHandler() {
        super(CardLimitChangeSmsConfirmationAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        CardLimitChangeSmsConfirmationAction cardAction = (CardLimitChangeSmsConfirmationAction) action;
        return new CardLimitChangeSmsConfirmationResult(service.confirmSms(cardAction.getRequest(), currentUser()));
    }
}
