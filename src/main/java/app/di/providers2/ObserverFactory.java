/*
 * Dagger factory whose get passes through the NewsRepository from its provider, after null checks
 * on module and value.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.NewsRepository;

public final class ObserverFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<NewsRepository> provider;

    public ObserverFactory(ComponentModule module, javax.inject.Provider<NewsRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        NewsRepository value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider fails here with this message.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
