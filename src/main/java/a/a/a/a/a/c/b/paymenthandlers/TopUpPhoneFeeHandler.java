/*
 * Calculates the fee for a phone top-up. A TopUpPhoneFeeRequest is assembled from the action's
 * amount and phone and sent with the current user to PaymentService.getTopUpPhoneFee. Only the fee
 * amount from the reply is returned in TopUpPhoneFeeResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneFeeRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneFeeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneFeeResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class TopUpPhoneFeeHandler extends BaseActionHandler {

	public PaymentService service;

	public TopUpPhoneFeeHandler() {
		super(TopUpPhoneFeeAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		TopUpPhoneFeeAction phoneFeeAction = (TopUpPhoneFeeAction) action;
		// A new request is built on each call rather than taken from the action. As a result, only
		// amount and phone reach the service.
		TopUpPhoneFeeRequest request = new TopUpPhoneFeeRequest();
		request.setAmount(phoneFeeAction.getAmount());
		request.setPhone(phoneFeeAction.getPhone());
		// getFeeAmount() is read directly off the service reply. A null reply therefore ends in
		// NullPointerException instead of an empty result.
		return new TopUpPhoneFeeResult(service.getTopUpPhoneFee(request, currentUser()).getFeeAmount());
	}

}
