/*
 * Produces SelectBankHolidaysHandler objects. Every get() call constructs a fresh handler and sets
 * its user holder and PaymentService from the providers passed to the constructor.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class SelectBankHolidaysHandlerProvider implements Factory<SelectBankHolidaysHandler> {
    public final Provider<UserHolder> userProvider;
    public final Provider<PaymentService> serviceProvider;

    public SelectBankHolidaysHandlerProvider(Provider<UserHolder> userProvider, Provider<PaymentService> serviceProvider) {
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public SelectBankHolidaysHandler get() {
        SelectBankHolidaysHandler instance = new SelectBankHolidaysHandler();
        instance.userHolder = userProvider.get();
        // Assigning the service after the user holder is a matter of style, not necessity. Both
        // are needed before handle() can succeed.
        instance.service = serviceProvider.get();
        return instance;
    }
}
