/*
 * Answers a GetExchangeBuyLimitAction by handing the action's request and the current user to the
 * payment service's currency-buy limit lookup. The value that lookup returns goes back inside a
 * GetExchangeBuyLimitResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetExchangeBuyLimitAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetExchangeBuyLimitResult;

public class GetExchangeBuyLimitHandler extends BaseActionHandler<GetExchangeBuyLimitAction, GetExchangeBuyLimitResult> {

    /**
     * Set by the factory right after construction; if execute runs before that, it fails with
     * NullPointerException.
     */
    public PaymentService paymentService;

    public GetExchangeBuyLimitHandler() {
        super(GetExchangeBuyLimitAction.class);
    }

	@Override
    public GetExchangeBuyLimitResult execute(GetExchangeBuyLimitAction action, ExecutionContext context) {
        return new GetExchangeBuyLimitResult(paymentService.getLimitCurrencyBuy(action.getRequest(), currentUser()));
    }
}
