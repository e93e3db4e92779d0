/*
 * Builds SelectSavingAccountBalanceHandler instances on demand for Dagger, each receiving a
 * UserHolder and a CardService fetched from the providers at that moment.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectSavingAccountBalanceHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public SelectSavingAccountBalanceHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached between calls, so two get calls give two separate handlers, each
        // filled by new provider calls.
        SelectSavingAccountBalanceHandler instance = new SelectSavingAccountBalanceHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
