/*
 * Answers a SelectExchangeCurrencyListAction by passing its request and the current user to
 * ExchangeRateService.selectExchangeCurrencyList, then wrapping the returned value in a
 * SelectExchangeCurrencyListResult.
 */
package dispatch.exchange.currencylist;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeCurrencyListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeCurrencyListResult;

public class SelectExchangeCurrencyListHandler extends BaseActionHandler {

    /**
     * The constructor leaves this null. It must be assigned before executeAction runs, and the
     * matching provider does this in get().
     */
    public ExchangeRateService exchangeService;

    public SelectExchangeCurrencyListHandler() {
        super(SelectExchangeCurrencyListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // Throws ClassCastException if an action of any other type reaches this handler.
        SelectExchangeCurrencyListAction typedAction = (SelectExchangeCurrencyListAction) action;
        return new SelectExchangeCurrencyListResult(exchangeService.selectExchangeCurrencyList(
                typedAction.getRequest(), currentUser()));
    }
}
