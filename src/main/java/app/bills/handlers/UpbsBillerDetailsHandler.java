/*
 * Serves the biller-details dispatch action by passing its request, together with the current
 * user, to the payment service and wrapping the reply in a result object.
 */
package app.bills.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsBillerDetailsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsBillerDetailsResult;

public class UpbsBillerDetailsHandler extends BaseActionHandler {

    /**
     * Set by UpbsBillerDetailsHandlerProvider after construction; execute throws a
     * NullPointerException if it is still null.
     */
    public PaymentService service;

    public UpbsBillerDetailsHandler() {
        super(UpbsBillerDetailsAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        UpbsBillerDetailsAction billerDetailsAction = (UpbsBillerDetailsAction) action;
        return new UpbsBillerDetailsResult(this.service.getUpbsBillerDetails( billerDetailsAction.getRequest(), currentUser() ));
    }

}
