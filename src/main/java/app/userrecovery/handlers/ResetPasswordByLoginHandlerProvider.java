/*
 * Dagger factory for ResetPasswordByLoginHandler: get() constructs a new handler, then sets its
 * user holder and recoveryService from the stored providers before returning it.
 */
package app.userrecovery.handlers;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ResetPasswordByLoginHandlerProvider implements dagger.internal.Factory<ResetPasswordByLoginHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<UserService> serviceProvider;

    public ResetPasswordByLoginHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<UserService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ResetPasswordByLoginHandler get() {
        // A separate handler is built on each call, and each provider is asked once for it.
        ResetPasswordByLoginHandler instance = new ResetPasswordByLoginHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.recoveryService = this.serviceProvider.get();
        return instance;
    }

}
