/*
 * Serves the currency exchange document list request: execute casts the action, passes its request
 * and currentUser() to CurrencyExchangeService.listCurrencyExchanges, and wraps the returned value
 * in a SelectCurrencyExchangeDocumentListResult.
 */
package document.currencyexchange;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.CurrencyExchangeService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.currency.exchenge.SelectCurrencyExchangeDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.currency.exchenge.SelectCurrencyExchangeDocumentListResult;

public class CurrencyExchangeDocumentListHandler extends BaseActionHandler {

	/**
	 * The constructor leaves this null and CurrencyExchangeDocumentListHandlerProvider assigns it,
	 * so execute throws NullPointerException on a handler built without that provider.
	 */
	public CurrencyExchangeService service;

	public CurrencyExchangeDocumentListHandler() {
		super(SelectCurrencyExchangeDocumentListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectCurrencyExchangeDocumentListAction typedAction = (SelectCurrencyExchangeDocumentListAction) action;
		return new SelectCurrencyExchangeDocumentListResult(
				service.listCurrencyExchanges(typedAction.getRequest(), currentUser()));
	}
}
