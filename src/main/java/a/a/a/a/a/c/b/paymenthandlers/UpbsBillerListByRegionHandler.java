/*
 * Lists billers by region. The action's request and the current user go to
 * PaymentService.listUpbsBillersByRegion, and the returned list is wrapped in an
 * UpbsBillerListByRegionResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsBillerListByRegionAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsBillerListByRegionResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class UpbsBillerListByRegionHandler extends BaseActionHandler{

	public PaymentService service;
	
	public UpbsBillerListByRegionHandler() {
		super(UpbsBillerListByRegionAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		UpbsBillerListByRegionAction billerListAction = (UpbsBillerListByRegionAction) action;
		// The request is forwarded as it is, so any region selection it carries is interpreted
		// only by the service.
		return new UpbsBillerListByRegionResult(service.listUpbsBillersByRegion(billerListAction.getRequest(), currentUser()));
	}

}
