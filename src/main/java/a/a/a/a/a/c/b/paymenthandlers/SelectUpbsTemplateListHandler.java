/*
 * Fetches a template list through PaymentService.selectUpbsTemplateList, passing the
 * SelectUpbsTemplateListAction's request and the current user, and returns the answer wrapped in a
 * SelectUpbsTemplateListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsTemplateListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsTemplateListResult;

public class SelectUpbsTemplateListHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public SelectUpbsTemplateListHandler() {
		super(SelectUpbsTemplateListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectUpbsTemplateListAction typedAction = (SelectUpbsTemplateListAction) action;
		// The request is not checked here and is passed to the service exactly as the action holds
		// it.
		return new SelectUpbsTemplateListResult(paymentService.selectUpbsTemplateList(typedAction.getRequest(), currentUser()));
	}
}
