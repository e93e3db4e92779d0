package app.card.actions;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() builds a new handler and resolves both the user and the event bus at that point.
 */
public final class NotifyExternalCardsHandlerFactory implements c {
    public final a_2<UserHolder> userProvider;
    public final a_2<v.b.a.c> eventBusProvider;

    public NotifyExternalCardsHandlerFactory(a_2<UserHolder> userProvider, a_2<v.b.a.c> eventBusProvider) {
        this.userProvider = userProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        NotifyExternalCardsHandler instance = new NotifyExternalCardsHandler();
        instance.userHolder = this.userProvider.get();
        instance.eventBus = this.eventBusProvider.get();
        return instance;
    }
}
