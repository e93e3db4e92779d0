/*
 * Creates a new GetExchangeBuyLimitHandler on every get call and injects its user holder and
 * payment service. The dependencies are looked up at build time, not when an action is executed.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetExchangeBuyLimitHandlerProvider implements dagger.internal.Factory<GetExchangeBuyLimitHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public GetExchangeBuyLimitHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public GetExchangeBuyLimitHandler get() {
        GetExchangeBuyLimitHandler handler = new GetExchangeBuyLimitHandler();
        // Each of the two providers is called exactly once per handler, so later changes in what
        // they supply do not reach a handler that already exists.
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
