/*
 * Creates a new ChangeCardSecretWordHandler on every get call and injects userHolder and
 * cardService into its public fields from the providers passed to the constructor.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeCardSecretWordHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public ChangeCardSecretWordHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        ChangeCardSecretWordHandler instance = new ChangeCardSecretWordHandler();
        // The providers are queried on every get call, not once in the constructor, so each
        // handler receives whatever instance the provider hands out at that moment.
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
