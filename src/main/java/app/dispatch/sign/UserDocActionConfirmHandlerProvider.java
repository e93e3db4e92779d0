/*
 * Creates UserDocActionConfirmHandler instances for Dagger. The constructor or create stores the
 * two providers, and each get() call returns a new handler whose userHolder and otpService come
 * from them.
 */
package app.dispatch.sign;

import app.service.ConfirmationService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UserDocActionConfirmHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ConfirmationService> otpServiceProvider;

    public UserDocActionConfirmHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ConfirmationService> otpServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.otpServiceProvider = otpServiceProvider;
    }

    /**
     * Gives the same object as the constructor, typed as Factory<UserDocActionConfirmHandler>
     * instead of the raw type.
     */
    public static Factory<UserDocActionConfirmHandler> create(Provider<UserHolder> userHolderProvider, Provider<ConfirmationService> otpServiceProvider) {
        return new UserDocActionConfirmHandlerProvider(userHolderProvider, otpServiceProvider);
    }

    @Override
    public Object get() {
        UserDocActionConfirmHandler provided = new UserDocActionConfirmHandler();
        provided.userHolder = userHolderProvider.get();
        // Each get() asks the providers again, so two handlers share a service only if its binding
        // returns the same instance.
        provided.otpService = otpServiceProvider.get();
        return provided;
    }
}
