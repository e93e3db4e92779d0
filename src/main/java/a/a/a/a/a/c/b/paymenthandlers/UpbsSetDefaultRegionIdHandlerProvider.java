/*
 * Factory for UpbsSetDefaultRegionIdHandler. get constructs a new handler and injects its user
 * holder and payment service, each resolved once from the stored providers. The static create
 * method wraps the same two providers in a new factory instance. Handlers produced by either route
 * are wired identically.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsSetDefaultRegionIdHandlerProvider implements dagger.internal.Factory<UpbsSetDefaultRegionIdHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public UpbsSetDefaultRegionIdHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
            javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public UpbsSetDefaultRegionIdHandler get() {
        UpbsSetDefaultRegionIdHandler handler = new UpbsSetDefaultRegionIdHandler();
        handler.userHolder = userHolderProvider.get();
        // Both fields must be set before the handler runs an action; the no-argument constructor
        // leaves them null.
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

    /**
     * Stores the two providers in a new factory and does not call them; a null provider fails only
     * later, when get is called.
     */
    public static dagger.internal.Factory<UpbsSetDefaultRegionIdHandler> create(javax.inject.Provider<UserHolder> userHolderProvider,
            javax.inject.Provider<PaymentService> paymentServiceProvider) {
        return new UpbsSetDefaultRegionIdHandlerProvider(userHolderProvider, paymentServiceProvider);
    }
}
