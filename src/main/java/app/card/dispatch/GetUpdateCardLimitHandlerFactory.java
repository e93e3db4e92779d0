/*
 * Provides GetUpdateCardLimitHandler instances: get constructs the handler with its no-argument
 * constructor, then injects userHolder and cardService from the providers given to the factory.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetUpdateCardLimitHandlerFactory implements dagger.internal.Factory {
    /**
     * The factory keeps the providers themselves rather than their values, so each get call asks
     * them again.
     */
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public GetUpdateCardLimitHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        GetUpdateCardLimitHandler instance = new GetUpdateCardLimitHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
