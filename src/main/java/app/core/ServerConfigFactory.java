/*
 * Dagger factory that builds a new ServerConfig on each get call. It uses the context and user
 * holder providers for the constructor, then sets two flags from the two Boolean providers. Each
 * provider is called exactly once per get.
 */
package app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ServerConfigFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<Boolean> enabledProvider;
    public final Provider<Boolean> visibleProvider;

    public ServerConfigFactory(Provider<Context> contextProvider, Provider<UserHolder> userHolderProvider,
                               Provider<Boolean> enabledProvider, Provider<Boolean> visibleProvider) {
        this.contextProvider = contextProvider;
        this.userHolderProvider = userHolderProvider;
        this.enabledProvider = enabledProvider;
        this.visibleProvider = visibleProvider;
    }

    @Override
    public Object get() {
        AppPreferences serverConfig = new ServerConfig(contextProvider.get(), userHolderProvider.get());
        // The value from enabledProvider goes to setUseSavedContactView and the value from
        // visibleProvider goes to setUseEmailContact. Keep that pairing when editing the
        // constructor arguments.
        serverConfig.setUseSavedContactView(this.enabledProvider.get());
        serverConfig.setUseEmailContact(this.visibleProvider.get());
        return serverConfig;
    }
}
