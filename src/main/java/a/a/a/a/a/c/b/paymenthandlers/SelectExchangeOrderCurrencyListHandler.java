/*
 * Supplies the list of currencies usable in exchange orders. Demo users get a built-in list, and
 * the service is not called for them. Every other user's list comes from
 * PaymentService.getCurrencyExchangeOrderCurrencies. Either way, one
 * SelectExchangeOrderCurrencyListResult is returned.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.util.LinkedList;

import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeOrderCurrencyListResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeOrderCurrencyListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeOrderCurrencyListResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class SelectExchangeOrderCurrencyListHandler extends BaseActionHandler {

	public PaymentService service;
	
	public SelectExchangeOrderCurrencyListHandler() {
		super(SelectExchangeOrderCurrencyListAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		SelectExchangeOrderCurrencyListAction currencyListAction = (SelectExchangeOrderCurrencyListAction) action;
		// The null start value never reaches the caller. Both branches assign result before the
		// return.
		SelectExchangeOrderCurrencyListResult result = null;
		if (currentUser().getIsDemo()) {
			// demo users get a fixed currency list
			CurrencyExchangeOrderCurrencyListResponse res = new CurrencyExchangeOrderCurrencyListResponse();
			// LinkedList keeps insertion order, so a demo client receives exactly four codes in
			// the order UAH, EUR, USD, RUB.
			LinkedList<String> currencyList = new LinkedList<String>();
			currencyList.add("UAH");
			currencyList.add("EUR");
			currencyList.add("USD");
			currencyList.add("RUB");
			res.setCurrencyList(currencyList);
			result = new SelectExchangeOrderCurrencyListResult(res);
		} else {
			// currentUser() is called again here rather than reused from the demo check. The
			// service receives whatever that second call yields.
			result = new SelectExchangeOrderCurrencyListResult(service.getCurrencyExchangeOrderCurrencies(currentUser()));
		}
		return result;
	}

}
