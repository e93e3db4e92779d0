/*
 * Creates a new SubscribeKeyboardHandler on each get() call, using the bus from the provider, then
 * sets its userHolder.
 */
package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SubscribeKeyboardHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final javax.inject.Provider<UserHolder> userHolder;

    public SubscribeKeyboardHandlerFactory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
                                           javax.inject.Provider<UserHolder> userHolder) {
        this.eventBusProvider = eventBusProvider;

        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // Building the handler registers it on the bus, so each get() call adds one more
        // subscriber that receives every PagingState event.
        SubscribeKeyboardHandler instance = new SubscribeKeyboardHandler(eventBusProvider.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
