/*
 * Answers a SelectCurrencyRateListWithoutLoginMaskedAction with the list from
 * ExchangeRateService.currencyRateList for the action's request, wrapped in a
 * SelectCurrencyRateListWithoutLoginMaskedResult. The current user is not consulted.
 */
package dispatch.exchange.currencyrates;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListWithoutLoginMaskedAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListWithoutLoginMaskedResult;

public class SelectCurrencyRateListWithoutLoginMaskedHandler extends BaseActionHandler {

    public ExchangeRateService exchangeService;

    public SelectCurrencyRateListWithoutLoginMaskedHandler() {
        super(SelectCurrencyRateListWithoutLoginMaskedAction.class);
    }

    @Override
    public Result executeAction(Action action, 
            ExecutionContext context) {
        SelectCurrencyRateListWithoutLoginMaskedAction typedAction = (SelectCurrencyRateListWithoutLoginMaskedAction) action;
        // Makes the same service call as SelectCurrencyRateListWithoutLoginHandler. This method
        // does not change the returned list before wrapping it.
        return new SelectCurrencyRateListWithoutLoginMaskedResult(exchangeService.currencyRateList(typedAction.getRequest()));
    }
}
