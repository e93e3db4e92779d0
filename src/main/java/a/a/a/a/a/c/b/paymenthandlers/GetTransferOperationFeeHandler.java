/*
 * Answers a GetTransferOperationFeeAction by asking the payment service for the transfer operation
 * fee. The service receives the action's request and the current user, and its answer is wrapped
 * in a GetTransferOperationFeeResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeResult;

public class GetTransferOperationFeeHandler
        extends BaseActionHandler<GetTransferOperationFeeAction, GetTransferOperationFeeResult> {

    /**
     * Left null by the constructor; execute throws NullPointerException unless this is assigned
     * first.
     */
    public PaymentService paymentService;

    public GetTransferOperationFeeHandler() {
        super(GetTransferOperationFeeAction.class);
    }

    @Override
    public GetTransferOperationFeeResult execute(GetTransferOperationFeeAction action, ExecutionContext context) {
        return new GetTransferOperationFeeResult(paymentService.getTransferOperationFee(action.getRequest(), currentUser()));
    }
}
