/*
 * Prepares a payment: execute hands the PreparePaymentAction's request and the current user to
 * PaymentService.preparePayment and returns what it produces inside a PreparePaymentResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.PreparePaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PreparePaymentResult;

public class PreparePaymentHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public PreparePaymentHandler() {
		super(PreparePaymentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// Only PreparePaymentAction is accepted, matching the class passed to the base
		// constructor; anything else throws ClassCastException here.
		PreparePaymentAction typedAction = (PreparePaymentAction) action;
		return new PreparePaymentResult(paymentService.preparePayment(typedAction.getRequest(), currentUser()));
	}

}
