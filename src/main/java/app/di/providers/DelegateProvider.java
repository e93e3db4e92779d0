/*
 * Returns the AppPreferences taken from the injected provider on each get call, with no caching
 * here. The upstream provider is called before the module null check, so it runs even when get
 * then throws NullPointerException; null preferences fail checkNotNull.
 */
package app.di.providers;

import dagger.internal.Factory;

import app.core.AppPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateProvider implements Factory<Object> {
    public final EventModule module;
    public final Provider<AppPreferences> delegateProvider;

    public DelegateProvider(EventModule module, Provider<AppPreferences> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        final AppPreferences prefs = delegateProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
        return prefs;
    }
}
