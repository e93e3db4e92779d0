package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds GetExchangeCurrencyRateListHandler objects. The same two providers serve every handler
 * this instance creates.
 */
public final class GetExchangeCurrencyRateListHandlerProvider implements m.b.c<GetExchangeCurrencyRateListHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<PaymentService> paymentServiceProvider;

    public GetExchangeCurrencyRateListHandlerProvider(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public GetExchangeCurrencyRateListHandler get() {
        // The handler constructor takes no arguments, so both fields are assigned below.
        GetExchangeCurrencyRateListHandler handler = new GetExchangeCurrencyRateListHandler();
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
