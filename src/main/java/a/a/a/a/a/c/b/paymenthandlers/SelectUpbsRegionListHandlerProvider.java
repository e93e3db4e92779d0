/*
 * Dependency factory for SelectUpbsRegionListHandler. It holds three providers: one for the user
 * holder, one for the payment service and one for region list requests. get creates a new handler,
 * resolves the first two immediately and passes the third on unresolved. As a result, the handler
 * fixes its service and user holder at build time but obtains a new request on each execute call.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListRequest;

public final class SelectUpbsRegionListHandlerProvider implements dagger.internal.Factory<SelectUpbsRegionListHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;
    public final javax.inject.Provider<UpbsRegionListRequest> regionListRequestProvider;

    public SelectUpbsRegionListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
            javax.inject.Provider<PaymentService> paymentServiceProvider,
            javax.inject.Provider<UpbsRegionListRequest> regionListRequestProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.regionListRequestProvider = regionListRequestProvider;
    }

    @Override
    public SelectUpbsRegionListHandler get() {
        SelectUpbsRegionListHandler handler = new SelectUpbsRegionListHandler();
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        // The provider object itself is shared with the handler, unlike the two fields above,
        // which receive resolved instances; this is what lets the handler fetch a request on every
        // execute call.
        handler.regionListRequestProvider = this.regionListRequestProvider;
        return handler;
    }
}
