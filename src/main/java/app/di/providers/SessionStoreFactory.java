/*
 * Passes through the AppPreferences instance from its injected provider, fetched on every get()
 * call and checked for null.
 */
package app.di.providers;

import app.core.AppPreferences;

public final class SessionStoreFactory implements dagger.internal.Factory {
    public final ServiceModule module;

    public final javax.inject.Provider<AppPreferences> bankConfigProvider;

    public SessionStoreFactory(ServiceModule module, javax.inject.Provider<AppPreferences> bankConfigProvider) {
        this.module = module;
        this.bankConfigProvider = bankConfigProvider;
    }

    @Override
    public Object get() {
        // The provider is consulted only inside get(); reuse of one AppPreferences depends on that
        // binding's scope.
        AppPreferences config = bankConfigProvider.get();
        dagger.internal.Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
