/*
 * Answers an UnmaskedSelectCurrencyRateListAction the same way SelectCurrencyRateListHandler
 * answers its action: the request and current user go to
 * ExchangeRateService.currencyRateListForUser, and the value is wrapped in a
 * SelectCurrencyRateListResult.
 */
package dispatch.exchange.currencyrates;

import app.dispatch.base.BaseActionHandler;
import app.service.ExchangeRateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.UnmaskedSelectCurrencyRateListAction;

/**
 * Handler that answers an {@link UnmaskedSelectCurrencyRateListAction} with a {@link SelectCurrencyRateListResult}
 * 
 */
public class UnmaskedSelectCurrencyRateListHandler extends BaseActionHandler {

    public ExchangeRateService exchangeService;

    public UnmaskedSelectCurrencyRateListHandler() {
        // Passing the unmasked action class to the base constructor is the only difference from
        // SelectCurrencyRateListHandler's constructor.
        super(UnmaskedSelectCurrencyRateListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // The cast targets the unmasked class while the variable is typed
        // SelectCurrencyRateListAction. This compiles only because
        // UnmaskedSelectCurrencyRateListAction is assignable to that type.
        SelectCurrencyRateListAction typedAction = (UnmaskedSelectCurrencyRateListAction) action;
        return new SelectCurrencyRateListResult(exchangeService.currencyRateListForUser(typedAction.getRequest(),
                currentUser()));
    }

}
