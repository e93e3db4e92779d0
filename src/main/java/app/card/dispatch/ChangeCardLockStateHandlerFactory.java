/*
 * Builds a ChangeCardLockStateHandler for Dagger. Each get call creates a new handler, then fills
 * its userHolder and cardService fields from the two providers, so each handler holds whatever
 * instances the providers returned at that moment.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeCardLockStateHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public ChangeCardLockStateHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        // The handler's constructor takes no arguments, so its dependencies can only be assigned
        // after it exists.
        ChangeCardLockStateHandler instance = new ChangeCardLockStateHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
