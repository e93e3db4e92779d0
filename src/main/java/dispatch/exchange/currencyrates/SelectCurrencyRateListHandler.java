/*
 * Answers a SelectCurrencyRateListAction with the list that
 * ExchangeRateService.currencyRateListForUser returns for the action's request and the current
 * user.
 */
package dispatch.exchange.currencyrates;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListResult;

/**
 * Handler that answers a {@link SelectCurrencyRateListAction} with a {@link SelectCurrencyRateListResult}
 * 
 */
public class SelectCurrencyRateListHandler extends BaseActionHandler {

    /**
     * Assigned by SelectCurrencyRateListHandlerProvider.get() right after construction;
     * executeAction throws NullPointerException if it is still null.
     */
    public ExchangeRateService exchangeService;

    public SelectCurrencyRateListHandler() {
        super(SelectCurrencyRateListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCurrencyRateListAction typedAction = (SelectCurrencyRateListAction) action;
        // UnmaskedSelectCurrencyRateListHandler makes this same service call and returns the same
        // result type; only the action class passed to the constructor differs.
        return new SelectCurrencyRateListResult(exchangeService.currencyRateListForUser(typedAction.getRequest(),
                currentUser()));
    }

}
