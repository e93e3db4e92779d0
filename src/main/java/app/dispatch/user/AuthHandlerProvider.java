/*
 * Dagger factory that, on each get call, builds a new ChangeSmsToPushHandler. It passes the event
 * bus into the handler's constructor and then sets the handler's userHolder field. Each call asks
 * both providers once.
 */
package app.dispatch.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AuthHandlerProvider implements Factory {

    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public final Provider<UserHolder> userHolderProvider;

    public AuthHandlerProvider(final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, final Provider<UserHolder> userHolderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public Object get() {
        final ChangeSmsToPushHandler changeSmsToPushHandler = new ChangeSmsToPushHandler(this.eventBusProvider.get());
        // userHolder is assigned after construction, so the ChangeSmsToPushHandler constructor
        // runs before this field is set.
        changeSmsToPushHandler.userHolder = this.userHolderProvider.get();
        return changeSmsToPushHandler;
    }
}
