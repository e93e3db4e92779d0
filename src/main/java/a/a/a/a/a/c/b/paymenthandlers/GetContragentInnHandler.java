/*
 * Answers a GetContragentInnAction. It passes the action's request and the current user to
 * PaymentService.getContragentInn and wraps what comes back in a GetContragentInnResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetContragentInnAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetContragentInnResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class GetContragentInnHandler extends BaseActionHandler {

	public PaymentService service;
	
	public GetContragentInnHandler() {
		super(GetContragentInnAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		GetContragentInnAction innAction = (GetContragentInnAction) action;
		// The request object is passed to the service exactly as the action carries it. This
		// handler does no checking or rebuilding of its fields.
		return new GetContragentInnResult(service.getContragentInn(innAction.getRequest(), currentUser()));
	}

}
