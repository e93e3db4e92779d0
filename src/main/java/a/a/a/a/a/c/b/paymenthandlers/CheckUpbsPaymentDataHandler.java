/*
 * Handles CheckUpbsPaymentDataAction by forwarding the action's request and the current user to
 * PaymentService.checkUpbsPaymentData, returning the answer inside a CheckUpbsPaymentDataResult;
 * the execution context is not used.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckUpbsPaymentDataAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckUpbsPaymentDataResult;

public class CheckUpbsPaymentDataHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public CheckUpbsPaymentDataHandler() {
		super(CheckUpbsPaymentDataAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		CheckUpbsPaymentDataAction typedAction = (CheckUpbsPaymentDataAction) action;
		// paymentService must be injected before execute runs, or this call throws
		// NullPointerException.
		return new CheckUpbsPaymentDataResult(paymentService.checkUpbsPaymentData(typedAction.getRequest(), currentUser()));
	}
}
