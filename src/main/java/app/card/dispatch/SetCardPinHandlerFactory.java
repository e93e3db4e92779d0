/*
 * Dagger factory for SetCardPinHandler that creates a handler per get call and injects its
 * userHolder and cardService from the stored providers.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SetCardPinHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public SetCardPinHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        SetCardPinHandler instance = new SetCardPinHandler();
        // SetCardPinHandler reads this field directly when it runs, so the UserHolder has to be
        // assigned here or executeAction fails.
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
