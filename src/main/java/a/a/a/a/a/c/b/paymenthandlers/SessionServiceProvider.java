/*
 * Builds an UpbsSingBillHandler on demand for Dagger by filling its user-holder and
 * payment-service fields from two injected providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SessionServiceProvider implements dagger.internal.Factory<UpbsSingBillHandler> {
    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<PaymentService> serviceProvider;

    public SessionServiceProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UpbsSingBillHandler get() {
        // Every get() makes a fresh handler and then sets its two public fields, so the handler's
        // no-argument constructor runs before either dependency exists.
        UpbsSingBillHandler instance = new UpbsSingBillHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.paymentService = this.serviceProvider.get();
        return instance;
    }
}
