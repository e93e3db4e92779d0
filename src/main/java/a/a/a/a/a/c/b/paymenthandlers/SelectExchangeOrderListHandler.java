/*
 * Lists currency exchange orders. The action's request and the current user are handed to
 * PaymentService.listCurrencyExchangeDocuments, and the returned documents are wrapped in a
 * SelectExchangeOrderListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeOrderListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeOrderListResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class SelectExchangeOrderListHandler extends BaseActionHandler {

	public PaymentService service;
	
	public SelectExchangeOrderListHandler() {
		super(SelectExchangeOrderListAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		SelectExchangeOrderListAction orderListAction = (SelectExchangeOrderListAction) action;
		// The service's return value goes straight into the result. Paging, filtering or an empty
		// list are whatever the service decides from the request.
		return new SelectExchangeOrderListResult(service.listCurrencyExchangeDocuments(orderListAction.getRequest(), currentUser()));
	}

}
