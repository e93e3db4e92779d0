/*
 * Builds a new AvailableBalancesHandler on each get() call. Before returning it, get() fills the
 * handler's inherited userHolder field and its accountService field from the two providers, so
 * handlers leave this factory fully wired.
 */
package app.dashboard;

import app.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AvailableBalancesHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<UserService> accountServiceProvider;

    public AvailableBalancesHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> accountServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public Object get() {
        AvailableBalancesHandler instance = new AvailableBalancesHandler();

        // Both providers are asked again on every get(), so whether handlers share one service
        // instance depends on the providers passed in.
        instance.userHolder = userHolderProvider.get();
        instance.accountService = accountServiceProvider.get();

        return instance;
    }
}
