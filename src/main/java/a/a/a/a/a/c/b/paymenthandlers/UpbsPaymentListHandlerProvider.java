/*
 * Dependency factory for UpbsPaymentListHandler. Each get call builds a separate handler and
 * copies one instance from each of the two stored providers into the handler's public fields. No
 * handler is cached or reused.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsPaymentListHandlerProvider implements dagger.internal.Factory<UpbsPaymentListHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public UpbsPaymentListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public UpbsPaymentListHandler get() {
        UpbsPaymentListHandler handler = new UpbsPaymentListHandler();
        handler.userHolder = userHolderProvider.get();
        // Looked up once here, so a handler keeps this service for as long as it is in use.
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
