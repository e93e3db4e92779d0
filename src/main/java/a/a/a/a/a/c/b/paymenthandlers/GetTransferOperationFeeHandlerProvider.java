package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a new GetTransferOperationFeeHandler on every get() call, filling userHolder and
 * paymentService from the held providers.
 */
public final class GetTransferOperationFeeHandlerProvider implements m.b.c<GetTransferOperationFeeHandler> {

    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<PaymentService> paymentServiceProvider;

    public GetTransferOperationFeeHandlerProvider(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public GetTransferOperationFeeHandler get() {
        // The fields are assigned after construction because the handler declares them as plain
        // public fields.
        GetTransferOperationFeeHandler handler = new GetTransferOperationFeeHandler();
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

}
