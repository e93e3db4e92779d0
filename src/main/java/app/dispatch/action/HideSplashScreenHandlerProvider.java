/*
 * Dagger factory for HideSplashScreenHandler: get creates a new handler on every call and sets its
 * inherited userHolder and its eventBus from one resolution of each provider.
 */
package app.dispatch.action;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class HideSplashScreenHandlerProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public HideSplashScreenHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Because a new handler is built on every get, no handler state carries over between
        // callers.
        HideSplashScreenHandler instance = new HideSplashScreenHandler();
        instance.userHolder = userHolderProvider.get();
        instance.eventBus = eventBusProvider.get();
        return instance;
    }
}
