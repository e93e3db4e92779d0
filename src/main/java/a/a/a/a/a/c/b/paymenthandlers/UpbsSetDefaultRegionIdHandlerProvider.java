package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Wires UpbsSetDefaultRegionIdHandler. Each get() call returns a new handler with userHolder and
 * paymentService read from the providers at that moment.
 */
public final class UpbsSetDefaultRegionIdHandlerProvider implements m.b.c<UpbsSetDefaultRegionIdHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<PaymentService> paymentServiceProvider;

    public UpbsSetDefaultRegionIdHandlerProvider(q.a.a_2<UserHolder> userHolderProvider,
            q.a.a_2<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public UpbsSetDefaultRegionIdHandler get() {
        UpbsSetDefaultRegionIdHandler handler = new UpbsSetDefaultRegionIdHandler();
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

    /**
     * Static factory equivalent to calling the constructor. The result is typed as the interface,
     * and the providers are stored without checking for null.
     */
    public static m.b.c<UpbsSetDefaultRegionIdHandler> create(q.a.a_2<UserHolder> userHolderProvider,
            q.a.a_2<PaymentService> paymentServiceProvider) {
        return new UpbsSetDefaultRegionIdHandlerProvider(userHolderProvider, paymentServiceProvider);
    }
}
