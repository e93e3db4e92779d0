/*
 * Asks for a new SMS code through the payment service: execute forwards the action's request and
 * the current user to PaymentService.resendSmsCode and wraps the reply in a ResendSmsCodeResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.ResendSmsCodeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ResendSmsCodeResult;

public class ResendSmsCodeHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public ResendSmsCodeHandler() {
		super(ResendSmsCodeAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// The ExecutionContext argument is ignored; every input comes from the action or the base
		// class.
		ResendSmsCodeAction typedAction = (ResendSmsCodeAction) action;
		return new ResendSmsCodeResult(paymentService.resendSmsCode(typedAction.getRequest(), currentUser()));
	}

}
