/*
 * Supplies GetAvailableStopCausesHandler instances to Dagger, and each new one gets its userHolder
 * and cardService set from the two providers held in final fields.
 */
package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetAvailableStopCausesHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<CardService> cardServiceProvider;

    public GetAvailableStopCausesHandlerFactory(javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        // A new handler is made per get call, so handlers built here share no state beyond
        // whatever the providers themselves return.
        GetAvailableStopCausesHandler instance = new GetAvailableStopCausesHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
