/*
 * Dagger factory for HideKeyboardHandler: each get call creates a new handler and fills it by
 * resolving both stored providers once.
 */
package app.dispatch.action;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class HideKeyboardHandlerProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public HideKeyboardHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        HideKeyboardHandler instance = new HideKeyboardHandler();
        // userHolder is inherited from BaseActionHandler rather than declared on
        // HideKeyboardHandler, and it is set here alongside the subclass's own eventBus.
        instance.userHolder = userHolderProvider.get();
        instance.eventBus = eventBusProvider.get();
        return instance;
    }
}
