/*
 * Dagger factory that makes a new RemindLoginByPhoneConfirmHandler on each get() and fills its
 * user holder and user service fields from the two stored providers.
 */
package app.userrecovery.handlers;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class RemindLoginByPhoneConfirmHandlerProvider implements dagger.internal.Factory<RemindLoginByPhoneConfirmHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<UserService> serviceProvider;

    public RemindLoginByPhoneConfirmHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<UserService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RemindLoginByPhoneConfirmHandler get() {
        RemindLoginByPhoneConfirmHandler instance = new RemindLoginByPhoneConfirmHandler();
        // The user holder is assigned as for every other handler here, even though this handler's
        // execute reads only the request.
        instance.userHolder = this.userHolderProvider.get();
        instance.recoveryService = this.serviceProvider.get();
        return instance;
    }

}
