/*
 * Factory for UpbsGetPaymentFeeHandler. Each get call constructs a new handler and injects one
 * user holder and one payment service taken from the stored providers. The static create method
 * returns a new factory built from the same two providers. Both ways of obtaining the factory
 * produce handlers wired the same way.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsGetPaymentFeeHandlerProvider implements dagger.internal.Factory<UpbsGetPaymentFeeHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public UpbsGetPaymentFeeHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public UpbsGetPaymentFeeHandler get() {
        UpbsGetPaymentFeeHandler handler = new UpbsGetPaymentFeeHandler();
        handler.userHolder = userHolderProvider.get();
        // Resolved here, once per handler, so all execute calls on this handler share the same
        // service instance.
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

    /**
     * Only stores the providers in a new factory; nothing is resolved or checked until get is
     * called.
     */
    public static dagger.internal.Factory<UpbsGetPaymentFeeHandler> create(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        return new UpbsGetPaymentFeeHandlerProvider(userHolderProvider, paymentServiceProvider);
    }
}
