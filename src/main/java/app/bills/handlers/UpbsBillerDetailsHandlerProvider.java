/*
 * Dagger factory that creates an UpbsBillerDetailsHandler on each get() call and injects its user
 * holder and payment service by assigning fields directly, drawing each from its own provider.
 */
package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsBillerDetailsHandlerProvider implements dagger.internal.Factory<UpbsBillerDetailsHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<PaymentService> serviceProvider;

    public UpbsBillerDetailsHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UpbsBillerDetailsHandler get() {
        // Construction comes first because the handler takes no constructor arguments; both fields
        // are filled before the instance is returned.
        UpbsBillerDetailsHandler instance = new UpbsBillerDetailsHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
