/*
 * Fetches a card balance for the saving account. The request taken from the action has its account
 * type set to SAVING, then goes with the current user to CardService.getCardBalance, whose answer
 * fills a SelectSavingAccountBalanceResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectSavingAccountBalanceAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectSavingAccountBalanceResult;

public class SelectSavingAccountBalanceHandler extends BaseActionHandler {

    public CardService cardService;

    public SelectSavingAccountBalanceHandler() {
        super(SelectSavingAccountBalanceAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        CardBalanceRequest request = ((SelectSavingAccountBalanceAction) action).getRequest();
        // The value is written into the request object the action returned, replacing any account
        // type the client sent, before the service sees it.
        request.setAccountType("SAVING");
        return new SelectSavingAccountBalanceResult(cardService.getCardBalance(request, currentUser()));
    }
}
