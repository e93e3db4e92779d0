/*
 * Dependency factory for SelectFullRegionGroupBillerHandler. Each get call returns a newly
 * constructed handler with its user holder and payment service already filled in. Each dependency
 * is resolved once per handler, not once per action.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectFullRegionGroupBillerHandlerProvider implements dagger.internal.Factory<SelectFullRegionGroupBillerHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public SelectFullRegionGroupBillerHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public SelectFullRegionGroupBillerHandler get() {
        SelectFullRegionGroupBillerHandler handler = new SelectFullRegionGroupBillerHandler();
        // The order of the two assignments does not matter, because neither field is read until
        // execute is called.
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
