/*
 * Dagger factory for CheckCardMasterpassStateHandler: get builds a new handler and sets both of
 * its injected fields from the stored providers before returning it as an Object.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckCardMasterpassStateHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public CheckCardMasterpassStateHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        CheckCardMasterpassStateHandler instance = new CheckCardMasterpassStateHandler();
        // This handler reads userHolder directly in executeAction, so a null from this provider
        // would only surface there, as a NullPointerException.
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
