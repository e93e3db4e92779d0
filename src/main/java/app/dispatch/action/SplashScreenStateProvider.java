/*
 * Dagger factory that assembles a SystemPushHandler. Each get call creates one, resolves the
 * UserHolder, EventBus and UserService providers once each, and hands over the Context provider
 * itself.
 */
package app.dispatch.action;

import android.content.Context;

import javax.inject.Provider;

import app.service.UserService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SplashScreenStateProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final Provider<UserService> userServiceProvider;

    public SplashScreenStateProvider(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<UserService> userServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public Object get() {
        SystemPushHandler instance = new SystemPushHandler();
        instance.userHolder = userHolderProvider.get();
        // Only the provider is stored, so no Context is captured when the handler is built; the
        // handler resolves one itself by calling get.
        instance.contextProvider = contextProvider;
        instance.eventBus = eventBusProvider.get();
        // UserService is resolved once per get, so this handler keeps the same service object for
        // its whole lifetime.
        instance.userService = userServiceProvider.get();
        return instance;
    }
}
