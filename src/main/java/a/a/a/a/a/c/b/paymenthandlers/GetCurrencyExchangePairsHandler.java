/*
 * Returns the currency exchange pairs available to the current user. Only the user is passed to
 * PaymentService.getCurrencyExchangePairs, so the action contributes no data to the lookup.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetCurrencyExchangePairsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetCurrencyExchangePairsResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class GetCurrencyExchangePairsHandler extends BaseActionHandler {

	public PaymentService service;
	
	public GetCurrencyExchangePairsHandler() {
		super(GetCurrencyExchangePairsAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		GetCurrencyExchangePairsAction pairsAction = (GetCurrencyExchangePairsAction) action;
		// Whatever PaymentService returns, null included, is wrapped as it is. This handler adds
		// no filtering, sorting or defaulting.
		return new GetCurrencyExchangePairsResult(service.getCurrencyExchangePairs(currentUser()));
	}

}
