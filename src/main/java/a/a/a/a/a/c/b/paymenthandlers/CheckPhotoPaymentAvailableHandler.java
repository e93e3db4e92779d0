/*
 * Answers whether photo payment is available: execute asks
 * PaymentService.getPhotoPaymentAvailability for the current user and wraps the answer in a
 * CheckIsPhotoPaymentAvailableResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckIsPhotoPaymentAvailableAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckIsPhotoPaymentAvailableResult;

public class CheckPhotoPaymentAvailableHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public CheckPhotoPaymentAvailableHandler() {
		super(CheckIsPhotoPaymentAvailableAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// The cast still checks the action type, although nothing is read from the action;
		// availability depends only on the user, not on request data.
		CheckIsPhotoPaymentAvailableAction typedAction = (CheckIsPhotoPaymentAvailableAction) action;
		return new CheckIsPhotoPaymentAvailableResult(paymentService.getPhotoPaymentAvailability(currentUser()));
	}
}
