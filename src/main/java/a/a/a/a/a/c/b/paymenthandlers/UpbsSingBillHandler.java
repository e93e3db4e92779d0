/*
 * Answers an UpbsSingBillAction by passing the action's request and the current user to
 * signUpbsBill on the payment service. The returned value is wrapped in an UpbsSingBillResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsSingBillAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsSingBillResult;

public class UpbsSingBillHandler extends BaseActionHandler<UpbsSingBillAction, UpbsSingBillResult> {

    /**
     * Assigned from outside after construction; if it is still null, execute throws
     * NullPointerException.
     */
    public PaymentService paymentService;

    public UpbsSingBillHandler() {
        super(UpbsSingBillAction.class);
    }

	@Override
    public UpbsSingBillResult execute(UpbsSingBillAction action, ExecutionContext context) {
        return new UpbsSingBillResult(paymentService.signUpbsBill(action.getRequest(), currentUser()));
    }
}
