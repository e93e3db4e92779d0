package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new SelectPaymentTypeListHandler per get() call, filling its public fields from the two
 * providers held here.
 */
public final class SelectPaymentTypeListHandlerProvider implements m.b.c<SelectPaymentTypeListHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<PaymentService> paymentServiceProvider;

    public SelectPaymentTypeListHandlerProvider(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public SelectPaymentTypeListHandler get() {
        SelectPaymentTypeListHandler handler = new SelectPaymentTypeListHandler();
        // Both providers are asked again on each call, and this provider keeps neither value.
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }
}
