/*
 * Produces TopUpPhoneFeeHandler instances. Each get() constructs a new handler and assigns it the
 * UserHolder and PaymentService supplied by the stored providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class TopUpPhoneFeeHandlerProvider implements Factory<TopUpPhoneFeeHandler> {
    public final Provider<UserHolder> userProvider;
    public final Provider<PaymentService> serviceProvider;

    public TopUpPhoneFeeHandlerProvider(Provider<UserHolder> userProvider, Provider<PaymentService> serviceProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TopUpPhoneFeeHandler get() {
        TopUpPhoneFeeHandler instance = new TopUpPhoneFeeHandler();
        instance.userHolder = userProvider.get();
        // A handler without this service would fail with NullPointerException as soon as handle()
        // asks it for the fee.
        instance.service = serviceProvider.get();
        return instance;
    }
}
