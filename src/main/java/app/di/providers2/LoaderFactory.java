/*
 * Dagger factory whose get hands back the CurrencyExchangeService from its provider, throwing on a
 * null module or a null provided value.
 */
package app.di.providers2;

import app.service.user.document.CurrencyExchangeService;

public final class LoaderFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<CurrencyExchangeService> provider;

    public LoaderFactory(ComponentModule module, javax.inject.Provider<CurrencyExchangeService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CurrencyExchangeService value = this.provider.get();
        // The module is only checked, not used, and only after provider.get.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
