package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Supplies GetExchangeOperationOptionsHandler instances. Every call builds one and fills its
 * fields from the two providers.
 */
public final class GetExchangeOperationOptionsHandlerProvider implements m.b.c<GetExchangeOperationOptionsHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<PaymentService> paymentServiceProvider;

    public GetExchangeOperationOptionsHandlerProvider(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public GetExchangeOperationOptionsHandler get() {
        // The provider fields are final, so all handlers from this instance share the same
        // sources.
        GetExchangeOperationOptionsHandler handler = new GetExchangeOperationOptionsHandler();
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
