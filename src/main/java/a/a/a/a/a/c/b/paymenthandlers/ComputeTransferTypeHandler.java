/*
 * Computes the transfer type for a payment request: execute passes the request carried by
 * ComputeTransferTypeAction, together with the current user, to PaymentService.computeTransferType
 * and returns the outcome wrapped in a ComputeTransferTypeResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.ComputeTransferTypeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ComputeTransferTypeResult;

public class ComputeTransferTypeHandler extends BaseActionHandler {

	/**
	 * Public so that it can be set from outside after construction; it stays null until then.
	 */
	public PaymentService paymentService;

	public ComputeTransferTypeHandler() {
		super(ComputeTransferTypeAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		ComputeTransferTypeAction typedAction = (ComputeTransferTypeAction) action;
		return new ComputeTransferTypeResult(paymentService.computeTransferType(typedAction.getRequest(), currentUser()));
	}
}
