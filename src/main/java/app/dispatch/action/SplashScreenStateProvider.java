package app.dispatch.action;

import android.content.Context;

import q.a.a_2;

import app.service.UserService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SplashScreenStateProvider implements m.b.c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<Context> contextProvider;
    public final a_2<v.b.a.c> eventBusProvider;
    public final a_2<UserService> userServiceProvider;

    public SplashScreenStateProvider(a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider, a_2<v.b.a.c> eventBusProvider, a_2<UserService> userServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public Object get() {
        SystemPushHandler instance = new SystemPushHandler();
        instance.userHolder = userHolderProvider.get();
        instance.contextProvider = contextProvider;
        instance.eventBus = eventBusProvider.get();
        instance.userService = userServiceProvider.get();
        return instance;
    }
}
