/*
 * Each get() creates a new NotifyExternalCardsHandler and fills in its UserHolder and EventBus,
 * both taken from the providers at build time.
 */
package app.card.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class NotifyExternalCardsHandlerFactory implements Factory {
    public final Provider<UserHolder> userProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public NotifyExternalCardsHandlerFactory(Provider<UserHolder> userProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        this.userProvider = userProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        NotifyExternalCardsHandler instance = new NotifyExternalCardsHandler();
        instance.userHolder = this.userProvider.get();
        // Without this assignment, the handler's post call would hit a null eventBus.
        instance.eventBus = this.eventBusProvider.get();
        return instance;
    }
}
