/*
 * Lists branches for the caller. The action's request goes, together with the current user, to
 * PaymentService.selectBranchList, and the returned value is placed in a SelectBranchListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBranchListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBranchListResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class SelectBranchListHandler extends BaseActionHandler {

	public PaymentService service;
	
	public SelectBranchListHandler() {
		super(SelectBranchListAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		SelectBranchListAction branchListAction = (SelectBranchListAction) action;
		// The result type imposes no extra handling. An empty or null answer from the service is
		// passed on unchanged.
		return new SelectBranchListResult(service.selectBranchList(branchListAction.getRequest(), currentUser()));
	}

}
