/*
 * Dagger factory for UpbsGetSimpleDictionaryHandler that constructs a fresh handler on each get()
 * and injects its user holder and payment service by field assignment from two providers.
 */
package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsGetSimpleDictionaryHandlerProvider implements dagger.internal.Factory<UpbsGetSimpleDictionaryHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<PaymentService> serviceProvider;

    public UpbsGetSimpleDictionaryHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UpbsGetSimpleDictionaryHandler get() {
        // A new instance per call means no handler object is reused between callers of this
        // factory.
        UpbsGetSimpleDictionaryHandler instance = new UpbsGetSimpleDictionaryHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
