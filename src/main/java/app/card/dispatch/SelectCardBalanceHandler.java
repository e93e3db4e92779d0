/*
 * Returns a card balance: the request in SelectCardBalanceAction and currentUser() go to
 * CardService.getCardBalance, and the service's answer is wrapped, unchanged, in
 * SelectCardBalanceResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardBalanceAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardBalanceResult;

public class SelectCardBalanceHandler extends BaseActionHandler {
    public CardService service;

    public SelectCardBalanceHandler() {
        super(SelectCardBalanceAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCardBalanceAction cardAction = (SelectCardBalanceAction) action;
        // The same getCardBalance call backs SelectCardOnlineBalanceHandler, which additionally
        // unpacks the model and attaches a card key.
        return new SelectCardBalanceResult(service.getCardBalance(cardAction.getRequest(), currentUser()));
    }
}
