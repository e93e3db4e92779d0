/*
 * Factory for SelectPhotoOrderListHandler. get builds a fresh handler and injects one user holder
 * and one payment service taken from the stored providers. The static create method gives a way to
 * obtain the factory without calling the constructor directly; it returns an equivalent factory.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectPhotoOrderListHandlerProvider implements dagger.internal.Factory<SelectPhotoOrderListHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<PaymentService> paymentServiceProvider;

    public SelectPhotoOrderListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public SelectPhotoOrderListHandler get() {
        SelectPhotoOrderListHandler handler = new SelectPhotoOrderListHandler();
        handler.userHolder = userHolderProvider.get();
        // Each provider is queried once per handler; later execute calls reuse these instances.
        handler.paymentService = paymentServiceProvider.get();
        return handler;
    }

    /**
     * Wraps the two providers in a new factory without calling them or checking them for null. A
     * null provider therefore causes a NullPointerException only later, when get is called.
     */
    public static dagger.internal.Factory<SelectPhotoOrderListHandler> create(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
        return new SelectPhotoOrderListHandlerProvider(userHolderProvider, paymentServiceProvider);
    }
}
