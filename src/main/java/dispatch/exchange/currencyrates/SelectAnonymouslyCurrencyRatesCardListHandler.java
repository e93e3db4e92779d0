/*
 * Answers a SelectAnonymouslyCurrencyRatesCardListAction by calling
 * ExchangeRateService.currencyRatesCard with only the action's request, then wrapping the value in
 * a SelectAnonymouslyCurrencyRatesCardListResult. Unlike SelectCurrencyRatesCardListHandler, this
 * executeAction never calls currentUser().
 */
package dispatch.exchange.currencyrates;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectAnonymouslyCurrencyRatesCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectAnonymouslyCurrencyRatesCardListResult;

public class SelectAnonymouslyCurrencyRatesCardListHandler extends BaseActionHandler {

    /**
     * Set by the provider after construction and null before that.
     */
    public ExchangeRateService exchangeService;

    public SelectAnonymouslyCurrencyRatesCardListHandler() {
        super(SelectAnonymouslyCurrencyRatesCardListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectAnonymouslyCurrencyRatesCardListAction typedAction = (SelectAnonymouslyCurrencyRatesCardListAction) action;
        // The service call receives no user argument, so within this handler the result depends on
        // the request alone.
        return new SelectAnonymouslyCurrencyRatesCardListResult(exchangeService.currencyRatesCard(typedAction.getRequest()));
    }
}
