/*
 * Answers a request for the available currency list: the action's request object and the inherited
 * currentUser() value go to CurrencyService.availableCurrencyList, and its return value is wrapped
 * in a SelectAvailableCurrencyListResult.
 */
package app.dispatch.currency;

import app.dispatch.base.BaseActionHandler;

import app.service.CurrencyService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.currency.SelectAvailableCurrencyListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.currency.SelectAvailableCurrencyListResult;

public class SelectAvailableCurrencyListHandler extends BaseActionHandler {

    /**
     * Must be assigned before execute runs; while it is null, execute throws NullPointerException.
     */
    public CurrencyService currencyService;

    public SelectAvailableCurrencyListHandler() {
        super(SelectAvailableCurrencyListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // Throws ClassCastException if dispatch passes any other action type.
        SelectAvailableCurrencyListAction currencyListAction = (SelectAvailableCurrencyListAction) action;
        return new SelectAvailableCurrencyListResult(currencyService.availableCurrencyList(currencyListAction.getRequest(), currentUser()));
    }
}
