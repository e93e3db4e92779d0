/*
 * Creates a new UpbsPayBillHandler on every get call and fills its user holder and payment service
 * from the providers held here. The dependencies are resolved when the handler is built, and the
 * handler then uses them for every action it executes.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UpbsPayBillHandlerProvider implements dagger.internal.Factory<UpbsPayBillHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public UpbsPayBillHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public UpbsPayBillHandler get() {
        UpbsPayBillHandler handler = new UpbsPayBillHandler();
        // Sets the field the handler inherits from its base class, since UpbsPayBillHandler does
        // not declare it.
        handler.userHolder = userHolderProvider.get();
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

}
