/*
 * Dagger factory for UpbsCreateBillsHandler: each get() builds a new handler and fills its user
 * holder and payment service from the two stored providers, while the static create offers the
 * same construction behind the Factory interface.
 */
package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsCreateBillsHandlerProvider implements dagger.internal.Factory<UpbsCreateBillsHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<PaymentService> serviceProvider;

    public UpbsCreateBillsHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Only wraps the given providers in a new factory; nothing is resolved until get() is called.
     */
    public static dagger.internal.Factory<UpbsCreateBillsHandler> create(javax.inject.Provider<UserHolder> userHolderProvider,
                                                       javax.inject.Provider<PaymentService> serviceProvider) {
        return new UpbsCreateBillsHandlerProvider(userHolderProvider, serviceProvider);
    }

    @Override
    public UpbsCreateBillsHandler get() {
        UpbsCreateBillsHandler instance = new UpbsCreateBillsHandler();
        // Each provider is asked once per handler built.
        instance.userHolder = this.userHolderProvider.get();
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
