/*
 * Answers an UpbsPaymentListAction by passing its request and the current user to listUpbsPayments
 * on the payment service. The returned list is wrapped in an UpbsPaymentListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPaymentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPaymentListResult;

public class UpbsPaymentListHandler extends BaseActionHandler<UpbsPaymentListAction, UpbsPaymentListResult> {

    /**
     * Must be assigned before execute runs, otherwise the service call throws
     * NullPointerException.
     */
    public PaymentService paymentService;

    public UpbsPaymentListHandler() {
        super(UpbsPaymentListAction.class);
    }

    @Override
    public UpbsPaymentListResult execute(UpbsPaymentListAction action, ExecutionContext context) {
        return new UpbsPaymentListResult(paymentService.listUpbsPayments(action.getRequest(), currentUser()));
    }
}
