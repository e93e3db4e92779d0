/*
 * Factory for GetExchangeCurrencyRateListHandler that stores two providers and uses them in get.
 * Each get call builds a separate handler, so handlers do not share state through this class. The
 * only shared items are whatever instances the two providers hand out.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetExchangeCurrencyRateListHandlerProvider implements dagger.internal.Factory<GetExchangeCurrencyRateListHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public GetExchangeCurrencyRateListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public GetExchangeCurrencyRateListHandler get() {
        GetExchangeCurrencyRateListHandler handler = new GetExchangeCurrencyRateListHandler();
        // Both fields are public and assigned after the no-argument constructor runs, so the
        // handler is incomplete until get returns.
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
