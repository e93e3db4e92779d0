/*
 * Returns the groups of transfer types for the current user. Only the user is passed to
 * PaymentService.getTransferTypeGroups, and the answer is wrapped in a
 * TransferTypeGroupListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.TransferTypeGroupListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TransferTypeGroupListResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class TransferTypeGroupListHandler extends BaseActionHandler {

	public PaymentService service;

	public TransferTypeGroupListHandler() {
		super(TransferTypeGroupListAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		TransferTypeGroupListAction groupListAction = (TransferTypeGroupListAction) action;
		// The service result is wrapped without inspection. A null or empty group list reaches the
		// client unchanged.
		return new TransferTypeGroupListResult(service.getTransferTypeGroups(currentUser()));
	}

}
