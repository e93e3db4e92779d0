/*
 * Supplies OtpConfirmHandler instances for Dagger. The create method or the constructor stores the
 * providers, and each get() creates a new handler, fills its userHolder and otpService from them,
 * and returns it as a plain Object.
 */
package app.dispatch.sign;

import app.service.ConfirmationService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OtpConfirmHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ConfirmationService> otpServiceProvider;

    public OtpConfirmHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ConfirmationService> otpServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.otpServiceProvider = otpServiceProvider;
    }

    /**
     * Same as calling the constructor, but typed as Factory<OtpConfirmHandler> so callers avoid
     * the raw type.
     */
    public static Factory<OtpConfirmHandler> create(Provider<UserHolder> userHolderProvider, Provider<ConfirmationService> otpServiceProvider) {
        return new OtpConfirmHandlerProvider(userHolderProvider, otpServiceProvider);
    }

    @Override
    public Object get() {
        OtpConfirmHandler provided = new OtpConfirmHandler();
        provided.userHolder = userHolderProvider.get();
        provided.otpService = otpServiceProvider.get();
        return provided;
    }
}
