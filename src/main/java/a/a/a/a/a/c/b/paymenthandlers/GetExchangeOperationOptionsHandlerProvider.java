/*
 * Builds GetExchangeOperationOptionsHandler objects as a dependency factory. get creates a new
 * handler on each call, then copies one instance from each provider into the handler's public
 * fields. The handler uses those instances until it is discarded.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetExchangeOperationOptionsHandlerProvider implements dagger.internal.Factory<GetExchangeOperationOptionsHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public GetExchangeOperationOptionsHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public GetExchangeOperationOptionsHandler get() {
        GetExchangeOperationOptionsHandler handler = new GetExchangeOperationOptionsHandler();
        handler.userHolder = userHolderProvider.get();
        // The service is resolved here, once per handler, instead of at every execute call.
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
