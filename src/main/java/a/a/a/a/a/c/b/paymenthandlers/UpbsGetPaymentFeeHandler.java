/*
 * Answers an UpbsGetPaymentFeeAction by passing its request and the current user to the payment
 * service's UPBS payment fee lookup. The fee data is returned inside an UpbsGetPaymentFeeResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsGetPaymentFeeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsGetPaymentFeeResult;

public class UpbsGetPaymentFeeHandler
        extends BaseActionHandler<UpbsGetPaymentFeeAction, UpbsGetPaymentFeeResult> {

    /**
     * Set by the factory after construction; execute fails with NullPointerException if it is
     * still null.
     */
    public PaymentService paymentService;

    public UpbsGetPaymentFeeHandler() {
        super(UpbsGetPaymentFeeAction.class);
    }

    @Override
    public UpbsGetPaymentFeeResult execute(UpbsGetPaymentFeeAction action, ExecutionContext context) {
        return new UpbsGetPaymentFeeResult(paymentService.getUpbsPaymentFee(action.getRequest(), currentUser()));
    }
}
