/*
 * Answers a SelectCurrencyRatesCardListAction by passing its request and the current user to
 * ExchangeRateService.currencyRatesCardForUser, then wrapping the value in a
 * SelectCurrencyRatesCardListResult.
 */
package dispatch.exchange.currencyrates;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRatesCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRatesCardListResult;

public class SelectCurrencyRatesCardListHandler extends BaseActionHandler {

    /**
     * Null until the provider's get() assigns it.
     */
    public ExchangeRateService exchangeService;

    public SelectCurrencyRatesCardListHandler() {
        super(SelectCurrencyRatesCardListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCurrencyRatesCardListAction typedAction = (SelectCurrencyRatesCardListAction) action;
        // The user-bound counterpart of SelectAnonymouslyCurrencyRatesCardListHandler, which calls
        // currencyRatesCard with the request only.
        return new SelectCurrencyRatesCardListResult(exchangeService.currencyRatesCardForUser(typedAction.getRequest(),
                currentUser()));
    }
}
