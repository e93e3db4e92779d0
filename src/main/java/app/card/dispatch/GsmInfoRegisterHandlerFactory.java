/*
 * Dagger factory that yields a new GsmInfoRegisterHandler on each get call, with userHolder and
 * cardService filled from the injected providers.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GsmInfoRegisterHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public GsmInfoRegisterHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        // The handler is returned as Object because the Factory interface is used here without a
        // type argument, so callers must cast it back to GsmInfoRegisterHandler.
        GsmInfoRegisterHandler instance = new GsmInfoRegisterHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
