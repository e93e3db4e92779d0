/*
 * Creates GsmInfoSmsConfirmationHandler instances for Dagger, pulling one UserHolder and one
 * CardService from the providers for each handler built.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GsmInfoSmsConfirmationHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public GsmInfoSmsConfirmationHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        GsmInfoSmsConfirmationHandler instance = new GsmInfoSmsConfirmationHandler();
        // The fields are written directly because the handler exposes them as public and has only
        // a no-argument constructor.
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
