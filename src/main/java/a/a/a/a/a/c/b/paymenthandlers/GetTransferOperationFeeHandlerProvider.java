/*
 * Creates a new GetTransferOperationFeeHandler on each get call and injects its user holder and
 * payment service from the stored providers. Because the handler's constructor takes no arguments,
 * the fields are filled only after the object exists. Any handler built outside this factory needs
 * the same two assignments.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetTransferOperationFeeHandlerProvider implements dagger.internal.Factory<GetTransferOperationFeeHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public GetTransferOperationFeeHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public GetTransferOperationFeeHandler get() {
        GetTransferOperationFeeHandler handler = new GetTransferOperationFeeHandler();
        // Sets the user holder field that the handler inherits from its base class.
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

}
