/*
 * Serves the check-payment-data action: execute casts the incoming action, passes its request and
 * the current user to PaymentService.checkPaymentData, and wraps the returned value in a
 * CheckPaymentDataResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckPaymentDataAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckPaymentDataResult;

public class CheckPaymentDataHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public CheckPaymentDataHandler() {
		// The class given here must match the cast in execute; any other action type that reaches
		// execute fails with ClassCastException.
		super(CheckPaymentDataAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		CheckPaymentDataAction typedAction = (CheckPaymentDataAction) action;
		return new CheckPaymentDataResult(paymentService.checkPaymentData(typedAction.getRequest(), currentUser()));
	}
}
