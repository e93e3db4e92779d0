/*
 * Dagger factory whose get hands back the CatalogServiceImpl from its provider, after the module
 * and the value pass null checks.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.CatalogServiceImpl;

public final class RouterFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<CatalogServiceImpl> provider;

    public RouterFactory(ComponentModule module, javax.inject.Provider<CatalogServiceImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CatalogServiceImpl value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider throws here with this message.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
