/*
 * Returns the fee for a transfer operation: execute passes the request and the current user to
 * PaymentService.getTransferOperationFee and wraps the result in a GetTransferOperationFeeResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeActionUnmasked;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeResult;

public class GetTransferOperationFeeUnmaskedHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public GetTransferOperationFeeUnmaskedHandler() {
		super(GetTransferOperationFeeActionUnmasked.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// The cast targets GetTransferOperationFeeActionUnmasked, which matches the class given to
		// the constructor. The variable has the wider type GetTransferOperationFeeAction, and this
		// compiles only because the unmasked action is a subtype of it.
		GetTransferOperationFeeAction typedAction = (GetTransferOperationFeeActionUnmasked) action;
		return new GetTransferOperationFeeResult(paymentService.getTransferOperationFee(typedAction.getRequest(), currentUser()));
	}
}
