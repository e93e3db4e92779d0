package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates GetExchangeBuyLimitHandler instances, taking userHolder and paymentService from the
 * providers passed to the constructor.
 */
public final class GetExchangeBuyLimitHandlerProvider implements m.b.c<GetExchangeBuyLimitHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<PaymentService> paymentServiceProvider;

    public GetExchangeBuyLimitHandlerProvider(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    /**
     * No null checks, so a null provider surfaces as a NullPointerException here.
     */
    @Override
    public GetExchangeBuyLimitHandler get() {
        GetExchangeBuyLimitHandler handler = new GetExchangeBuyLimitHandler();
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
