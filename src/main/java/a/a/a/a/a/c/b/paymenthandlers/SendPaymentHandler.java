/*
 * Submits or executes a transfer depending on the action's edit mode. Either way it uses the
 * action's request and the current user, and it wraps the outcome in a SendPaymentResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendPaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendPaymentResult;

public class SendPaymentHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public SendPaymentHandler() {
		super(SendPaymentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SendPaymentAction typedAction = (SendPaymentAction) action;
		// When edit mode is true the request goes to executeTransfer, and when it is false it goes
		// to submitTransfer; both calls get the same request and user.
		return typedAction.getEditMode() ? new SendPaymentResult(paymentService.executeTransfer(typedAction.getRequest(), currentUser())) : new SendPaymentResult(paymentService.submitTransfer(typedAction.getRequest(), currentUser()));
	}
}
