/*
 * Answers the get-bills action by handing its request and the current user to the payment
 * service's getUpbsBills and returning the outcome inside an UpbsGetBillsResult.
 */
package app.bills.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetBillsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetBillsResult;

public class UpbsGetBillsHandler extends BaseActionHandler {

    public PaymentService service;

    public UpbsGetBillsHandler() {
        // Gives the base handler the action class this handler is built for.
        super(UpbsGetBillsAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        UpbsGetBillsAction getBillsAction = (UpbsGetBillsAction) action;
        return new UpbsGetBillsResult(this.service.getUpbsBills( getBillsAction.getRequest(), currentUser() ));
    }

}
