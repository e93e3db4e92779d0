/*
 * Creates a new SbrfSmsSubscribeHandler on each get() call, using the bus from the provider, then
 * sets its userHolder.
 */
package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SbrfSmsSubscribeHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final javax.inject.Provider<UserHolder> userHolder;

    public SbrfSmsSubscribeHandlerFactory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
                                          javax.inject.Provider<UserHolder> userHolder) {
        this.eventBusProvider = eventBusProvider;

        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // The handler registers on the bus inside its constructor and has no unregister call.
        // Every instance made here therefore starts listening at once and stays registered.
        SbrfSmsSubscribeHandler instance = new SbrfSmsSubscribeHandler(eventBusProvider.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
