/*
 * Answers a GetExchangeCurrencyRateListAction by passing its request and the current user to the
 * payment service's exchange currency rate lookup. The answer is wrapped in a
 * GetExchangeCurrencyRateListResult; if the service throws, the exception leaves execute
 * unchanged.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetExchangeCurrencyRateListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetExchangeCurrencyRateListResult;

public class GetExchangeCurrencyRateListHandler
        extends BaseActionHandler<GetExchangeCurrencyRateListAction, GetExchangeCurrencyRateListResult> {

    public PaymentService paymentService;

    /**
     * Gives the base class the action type this handler serves; it must agree with the first type
     * parameter.
     */
    public GetExchangeCurrencyRateListHandler() {
        super(GetExchangeCurrencyRateListAction.class);
    }

    @Override
    public GetExchangeCurrencyRateListResult execute(GetExchangeCurrencyRateListAction action,
            ExecutionContext context) {
        return new GetExchangeCurrencyRateListResult(paymentService.getExchangeCurrencyRate(action.getRequest(), currentUser()));
    }
}
