/*
 * Dagger factory that returns the ExchangeService from its provider; a static create builds one
 * and types it as a factory of ExchangeRateService.
 */
package app.di.providers2;

import app.service.ExchangeRateService;
import a.a.a.a.a.e.t.factories.ExchangeService;

public final class ListenerFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<ExchangeService> provider;

    public ListenerFactory(ComponentModule module, javax.inject.Provider<ExchangeService> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Shortcut to the constructor; the returned factory is typed for ExchangeRateService, while
     * get returns the value the ExchangeService provider supplies.
     */
    public static dagger.internal.Factory<ExchangeRateService> create(ComponentModule module, javax.inject.Provider<ExchangeService> provider) {
        return new ListenerFactory(module, provider);
    }

    @Override
    public Object get() {
        ExchangeService value = this.provider.get();
        // Runs after provider.get, so the provider is called even when a null module makes this
        // throw.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
