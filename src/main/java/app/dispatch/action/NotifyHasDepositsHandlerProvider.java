/*
 * Dagger factory for NotifyHasDepositsHandler: get builds a new handler on each call and injects
 * the inherited userHolder and the eventBus by resolving each provider once.
 */
package app.dispatch.action;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class NotifyHasDepositsHandlerProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public NotifyHasDepositsHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Building a new handler on every call means each dispatch consumer gets its own instance,
        // even when the providers return shared objects.
        NotifyHasDepositsHandler hasDepositsHandler = new NotifyHasDepositsHandler();
        hasDepositsHandler.userHolder = userHolderProvider.get();
        hasDepositsHandler.eventBus = eventBusProvider.get();
        return hasDepositsHandler;
    }
}
