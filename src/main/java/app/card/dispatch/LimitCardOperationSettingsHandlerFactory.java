/*
 * Dagger factory for LimitCardOperationSettingsHandler: get makes a new handler, sets its
 * userHolder and cardService from the stored providers, and hands it back.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LimitCardOperationSettingsHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    /**
     * The providers are only stored here and nothing is requested from them until get is called,
     * so creating the factory builds no handler and fetches no service.
     */
    public LimitCardOperationSettingsHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        LimitCardOperationSettingsHandler instance = new LimitCardOperationSettingsHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
