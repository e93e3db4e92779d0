/*
 * Supplies a fresh OpenDepositHandler on each get(). It wires userHolder and depositService from
 * the providers after construction, so every returned handler has both fields assigned.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OpenDepositHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public OpenDepositHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        OpenDepositHandler instance = new OpenDepositHandler();

        // The providers are called on each get(), so handler instances are never reused by this
        // factory.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
