/*
 * Dagger factory for SelectSavingAccountOnlineBalanceHandler, the one card handler here that needs
 * a third dependency, a provider of CardDTO.CardKey. get builds a new handler, sets userHolder and
 * cardService from their providers, and hands over the key provider unchanged.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectSavingAccountOnlineBalanceHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;
    /**
     * Unlike the other two providers, this one is never called by the factory; the handler calls
     * it inside executeAction, once per request.
     */
    public final javax.inject.Provider<CardDTO.CardKey> cardKeyProvider;

    public SelectSavingAccountOnlineBalanceHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider, javax.inject.Provider<CardDTO.CardKey> cardKeyProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
        this.cardKeyProvider = cardKeyProvider;
    }

    @Override
    public Object get() {
        SelectSavingAccountOnlineBalanceHandler instance = new SelectSavingAccountOnlineBalanceHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        // the handler keeps the provider itself and asks it for a key per request
        instance.cardKeyProvider = this.cardKeyProvider;
        return instance;
    }
}
