/*
 * Factory for TransferTypeGroupListHandler. get() makes a new handler each time and fills its user
 * holder and PaymentService from the providers handed to the constructor.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class TransferTypeGroupListHandlerProvider implements Factory<TransferTypeGroupListHandler> {
    public final Provider<UserHolder> userProvider;
    public final Provider<PaymentService> serviceProvider;

    public TransferTypeGroupListHandlerProvider(Provider<UserHolder> userProvider, Provider<PaymentService> serviceProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
    }


    @Override
    public TransferTypeGroupListHandler get() {
        TransferTypeGroupListHandler instance = new TransferTypeGroupListHandler();
        instance.userHolder = userProvider.get();
        // Each get() asks serviceProvider anew. Whether handlers share one PaymentService
        // therefore depends on how that provider is bound.
        instance.service = serviceProvider.get();
        return instance;
    }
}
