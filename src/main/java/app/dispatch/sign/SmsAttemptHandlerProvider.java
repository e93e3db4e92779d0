/*
 * Supplies SmsAttemptHandler instances for Dagger. The constructor or create keeps the two
 * providers, and each get() call builds a new handler and fills its userHolder and otpService from
 * them.
 */
package app.dispatch.sign;

import app.service.ConfirmationService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SmsAttemptHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ConfirmationService> otpServiceProvider;

    public SmsAttemptHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ConfirmationService> otpServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.otpServiceProvider = otpServiceProvider;
    }

    /**
     * Equivalent to the constructor, but returns the result typed as Factory<SmsAttemptHandler> rather
     * than the raw type.
     */
    public static Factory<SmsAttemptHandler> create(Provider<UserHolder> userHolderProvider, Provider<ConfirmationService> otpServiceProvider) {
        return new SmsAttemptHandlerProvider(userHolderProvider, otpServiceProvider);
    }

    /**
     * Returns Object because the class implements the raw Factory type; callers who go through
     * create still see Factory<SmsAttemptHandler>.
     */
    @Override
    public Object get() {
        SmsAttemptHandler provided = new SmsAttemptHandler();
        provided.userHolder = userHolderProvider.get();
        // Without this assignment, execute would throw NullPointerException on the null
        // otpService.
        provided.otpService = otpServiceProvider.get();
        return provided;
    }
}
