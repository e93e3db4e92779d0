/*
 * Dagger factory that returns a newly built UpbsGetBillsHandler on every get(), with the user
 * holder and payment service pulled from the stored providers and set as fields.
 */
package app.bills.handlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsGetBillsHandlerProvider implements dagger.internal.Factory<UpbsGetBillsHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<PaymentService> serviceProvider;

    /**
     * Both providers are kept as given; neither is called until get().
     */
    public UpbsGetBillsHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UpbsGetBillsHandler get() {
        UpbsGetBillsHandler instance = new UpbsGetBillsHandler();
        instance.userHolder = this.userHolderProvider.get();
        // Without this assignment the handler's execute would dereference a null service.
        instance.service = this.serviceProvider.get();
        return instance;
    }

}
