/*
 * Answers an UpbsPayBillAction by passing its request and the current user to payUpbsBill on the
 * payment service. Whatever that method returns is wrapped in an UpbsPayBillResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPayBillAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPayBillResult;

public class UpbsPayBillHandler extends BaseActionHandler<UpbsPayBillAction, UpbsPayBillResult> {

    /**
     * The constructor leaves this null; execute needs it to be assigned first.
     */
    public PaymentService paymentService;

    public UpbsPayBillHandler() {
        super(UpbsPayBillAction.class);
    }

	@Override
    public UpbsPayBillResult execute(UpbsPayBillAction action, ExecutionContext context) {
        return new UpbsPayBillResult(paymentService.payUpbsBill(action.getRequest(), currentUser()));
    }

}
