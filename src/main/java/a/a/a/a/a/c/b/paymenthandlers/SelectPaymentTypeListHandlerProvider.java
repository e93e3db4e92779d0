/*
 * Creates a new SelectPaymentTypeListHandler on every get call, filling its user holder and
 * payment service from the providers given to the constructor. No handler is reused, so each
 * caller of get receives its own object.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectPaymentTypeListHandlerProvider implements dagger.internal.Factory<SelectPaymentTypeListHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public SelectPaymentTypeListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public SelectPaymentTypeListHandler get() {
        SelectPaymentTypeListHandler handler = new SelectPaymentTypeListHandler();
        // Resolved when the handler is built, so this instance is fixed for the handler's
        // lifetime.
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
