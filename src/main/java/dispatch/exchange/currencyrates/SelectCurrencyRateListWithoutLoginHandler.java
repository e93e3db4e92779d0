/*
 * Answers a SelectCurrencyRateListWithoutLoginAction by calling
 * ExchangeRateService.currencyRateList with the request alone, then wrapping the value in a
 * SelectCurrencyRateListWithoutLoginResult. No user is passed.
 */
package dispatch.exchange.currencyrates;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListWithoutLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListWithoutLoginResult;

public class SelectCurrencyRateListWithoutLoginHandler extends BaseActionHandler {

    public ExchangeRateService exchangeService;

    public SelectCurrencyRateListWithoutLoginHandler() {
        super(SelectCurrencyRateListWithoutLoginAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCurrencyRateListWithoutLoginAction typedAction = (SelectCurrencyRateListWithoutLoginAction) action;
        // SelectCurrencyRateListWithoutLoginMaskedHandler makes this same service call; only the
        // accepted action and the result class wrapping the list differ.
        return new SelectCurrencyRateListWithoutLoginResult(exchangeService.currencyRateList(typedAction.getRequest()));
    }
}
