/*
 * Answers a SetExchangeCurrencyListAction by handing its request and the current user to
 * ExchangeRateService.setExchangeCurrency, then wrapping what that returns in a
 * SetExchangeCurrencyListResult.
 */
package dispatch.exchange.currencylist;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SetExchangeCurrencyListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SetExchangeCurrencyListResult;

public class SetExchangeCurrencyListHandler extends BaseActionHandler {

    /**
     * Null until the provider assigns it; executeAction uses it without a check.
     */
    public ExchangeRateService exchangeService;

    public SetExchangeCurrencyListHandler() {
        super(SetExchangeCurrencyListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // An action of any other type fails here with ClassCastException.
        SetExchangeCurrencyListAction typedAction = (SetExchangeCurrencyListAction) action;
        return new SetExchangeCurrencyListResult(exchangeService.setExchangeCurrency(typedAction.getRequest(),
                currentUser()));
    }
}
