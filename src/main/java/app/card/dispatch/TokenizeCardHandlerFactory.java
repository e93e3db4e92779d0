/*
 * Produces TokenizeCardHandler instances for Dagger; each get call constructs a handler and sets
 * its userHolder and cardService from the two providers passed in to the factory.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class TokenizeCardHandlerFactory implements dagger.internal.Factory {
    /**
     * The providers are final and public, so they stay fixed for the factory's lifetime but can be
     * read by any code holding the factory.
     */
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public TokenizeCardHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        TokenizeCardHandler instance = new TokenizeCardHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
