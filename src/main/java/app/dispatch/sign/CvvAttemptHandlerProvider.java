/*
 * Supplies CvvAttemptHandler instances for Dagger. The static create method and the constructor
 * both just store the two providers; each get() then builds a new handler and fills its userHolder
 * and signService from them before returning it.
 */
package app.dispatch.sign;

import app.service.PaymentService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CvvAttemptHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<PaymentService> signServiceProvider;

    public CvvAttemptHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<PaymentService> signServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.signServiceProvider = signServiceProvider;
    }

    /**
     * Gives the same object as the constructor, but typed as Factory<CvvAttemptHandler> rather
     * than the raw type.
     */
    public static Factory<CvvAttemptHandler> create(Provider<UserHolder> userHolderProvider, Provider<PaymentService> signServiceProvider) {
        return new CvvAttemptHandlerProvider(userHolderProvider, signServiceProvider);
    }

    @Override
    public Object get() {
        CvvAttemptHandler provided = new CvvAttemptHandler();
        provided.userHolder = userHolderProvider.get();
        provided.signService = signServiceProvider.get();
        return provided;
    }
}
