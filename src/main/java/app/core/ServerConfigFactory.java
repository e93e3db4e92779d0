package app.core;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ServerConfigFactory implements c {
    public final a_2<Context> contextProvider;
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<Boolean> enabledProvider;
    public final a_2<Boolean> visibleProvider;

    public ServerConfigFactory(a_2<Context> contextProvider, a_2<UserHolder> userHolderProvider,
                               a_2<Boolean> enabledProvider, a_2<Boolean> visibleProvider) {
        this.contextProvider = contextProvider;
        this.userHolderProvider = userHolderProvider;
        this.enabledProvider = enabledProvider;
        this.visibleProvider = visibleProvider;
    }

    @Override
    public Object get() {
        // A new instance is built on every get(), and the providers are queried each time.
        AppPreferences serverConfig = new ServerConfig(contextProvider.get(), userHolderProvider.get());
        // enabled and visible are assigned after construction, so the AppPreferences constructor
        // cannot see these values.
        serverConfig.enabled = this.enabledProvider.get();
        serverConfig.visible = this.visibleProvider.get();
        return serverConfig;
    }
}
