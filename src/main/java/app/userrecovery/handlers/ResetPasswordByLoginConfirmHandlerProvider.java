/*
 * Dagger factory that creates a new ResetPasswordByLoginConfirmHandler on each get() and injects
 * its user holder and user service by direct field assignment from two providers.
 */
package app.userrecovery.handlers;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ResetPasswordByLoginConfirmHandlerProvider implements dagger.internal.Factory<ResetPasswordByLoginConfirmHandler> {

    public final javax.inject.Provider<UserHolder> userHolderProvider;

    public final javax.inject.Provider<UserService> serviceProvider;

    /**
     * Stores both providers without calling them, so building this factory does not resolve either
     * dependency.
     */
    public ResetPasswordByLoginConfirmHandlerProvider(final javax.inject.Provider<UserHolder> userHolderProvider, final javax.inject.Provider<UserService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ResetPasswordByLoginConfirmHandler get() {
        ResetPasswordByLoginConfirmHandler instance = new ResetPasswordByLoginConfirmHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.recoveryService = this.serviceProvider.get();
        return instance;
    }

}
