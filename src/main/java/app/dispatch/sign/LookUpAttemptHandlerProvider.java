/*
 * Creates LookUpAttemptHandler instances for Dagger. The create method and the constructor only
 * keep the providers. The work happens in get(), which makes a new handler on each call and
 * assigns its userHolder and signService.
 */
package app.dispatch.sign;

import app.service.PaymentService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LookUpAttemptHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<PaymentService> signServiceProvider;

    public LookUpAttemptHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<PaymentService> signServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.signServiceProvider = signServiceProvider;
    }

    /**
     * Returns the constructor's result typed as Factory<LookUpAttemptHandler> instead of the raw
     * Factory.
     */
    public static Factory<LookUpAttemptHandler> create(Provider<UserHolder> userHolderProvider, Provider<PaymentService> signServiceProvider) {
        return new LookUpAttemptHandlerProvider(userHolderProvider, signServiceProvider);
    }

    @Override
    public Object get() {
        LookUpAttemptHandler provided = new LookUpAttemptHandler();
        provided.userHolder = userHolderProvider.get();
        // signService must be set here, or execute throws NullPointerException.
        provided.signService = signServiceProvider.get();
        return provided;
    }
}
