/*
 * Answers a GetExchangeOperationOptionsAction by handing its request and the current user to the
 * payment service. The options the service returns are wrapped in a
 * GetExchangeOperationOptionsResult. The ExecutionContext parameter is not used.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetExchangeOperationOptionsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetExchangeOperationOptionsResult;

public class GetExchangeOperationOptionsHandler
        extends BaseActionHandler<GetExchangeOperationOptionsAction, GetExchangeOperationOptionsResult> {

    /**
     * Must be assigned before execute runs; the only assignment shown is in the matching factory.
     */
    public PaymentService paymentService;

    /**
     * Registers GetExchangeOperationOptionsAction with the base class as the action type of this
     * handler.
     */
    public GetExchangeOperationOptionsHandler() {
        super(GetExchangeOperationOptionsAction.class);
    }

    @Override
    public GetExchangeOperationOptionsResult execute(GetExchangeOperationOptionsAction action,
            ExecutionContext context) {
        return new GetExchangeOperationOptionsResult(paymentService.getExchangeOperationOptions(action.getRequest(),
                currentUser()));
    }
}
