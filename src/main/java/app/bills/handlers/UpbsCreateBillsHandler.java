/*
 * Handles the create-bills action: it casts the incoming action, forwards its request and the
 * current user to the payment service's createUpbsBills, and returns the wrapped reply.
 */
package app.bills.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsCreateBillsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsCreateBillsResult;

public class UpbsCreateBillsHandler extends BaseActionHandler {

    public PaymentService service;

    public UpbsCreateBillsHandler() {
        super(UpbsCreateBillsAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // The cast throws ClassCastException if an action of any other type is routed here.
        UpbsCreateBillsAction createBillsAction = (UpbsCreateBillsAction) action;
        return new UpbsCreateBillsResult(this.service.createUpbsBills( createBillsAction.getRequest(), currentUser() ));
    }

}
