/*
 * Builds ResendLookUpCodeHandler instances for Dagger. The constructor or create keeps the
 * providers, and each get() call makes a new handler and assigns its userHolder and signService
 * before returning it.
 */
package app.dispatch.sign;

import app.service.PaymentService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ResendLookUpCodeHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<PaymentService> signServiceProvider;

    public ResendLookUpCodeHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<PaymentService> signServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.signServiceProvider = signServiceProvider;
    }

    /**
     * Returns the constructor's result typed as Factory<ResendLookUpCodeHandler> instead of the
     * raw type.
     */
    public static Factory<ResendLookUpCodeHandler> create(Provider<UserHolder> userHolderProvider, Provider<PaymentService> signServiceProvider) {
        return new ResendLookUpCodeHandlerProvider(userHolderProvider, signServiceProvider);
    }

    @Override
    public Object get() {
        ResendLookUpCodeHandler provided = new ResendLookUpCodeHandler();
        // Both fields are set before the handler is returned, so no caller of get() receives a
        // half-built handler.
        provided.userHolder = userHolderProvider.get();
        provided.signService = signServiceProvider.get();
        return provided;
    }
}
