/*
 * Dagger factory that returns a freshly built RemindLoginByPhoneHandler from each get(), with its
 * user holder and user service assigned from the two stored providers.
 */
package app.userrecovery.handlers;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class RemindLoginByPhoneHandlerProvider implements dagger.internal.Factory<RemindLoginByPhoneHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<UserService> serviceProvider;

    public RemindLoginByPhoneHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<UserService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RemindLoginByPhoneHandler get() {
        RemindLoginByPhoneHandler instance = new RemindLoginByPhoneHandler();
        instance.userHolder = this.userHolderProvider.get();
        // The service lands in the handler's recoveryService field, which execute uses; if it were
        // left unset, execute would throw a NullPointerException.
        instance.recoveryService = this.serviceProvider.get();
        return instance;
    }

}
