package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Produces SelectPhotoOrderListHandler instances, one per get() call, with both dependencies read
 * from the providers at that call.
 */
public final class SelectPhotoOrderListHandlerProvider implements m.b.c<SelectPhotoOrderListHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<PaymentService> paymentServiceProvider;

    public SelectPhotoOrderListHandlerProvider(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public SelectPhotoOrderListHandler get() {
        SelectPhotoOrderListHandler handler = new SelectPhotoOrderListHandler();
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

    /**
     * Static entry point that wraps the given providers in a new instance. Callers receive the
     * interface type, not this class.
     */
    public static m.b.c<SelectPhotoOrderListHandler> create(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
        return new SelectPhotoOrderListHandlerProvider(userHolderProvider, paymentServiceProvider);
    }
}
