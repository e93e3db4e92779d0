/*
 * Forwards the handler from the injected provider as a Dagger factory result. get() calls the
 * provider first, then throws a NullPointerException if the module is missing, and then again if
 * the handler is null.
 */
package app.di.factory;

import app.dispatch.menu.EnableCurrencyExchangeOrderListHandler;

public final class ScopedDelegateProviderB0 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<EnableCurrencyExchangeOrderListHandler> provider;

  public ScopedDelegateProviderB0(NestedFactoryModule module, javax.inject.Provider<EnableCurrencyExchangeOrderListHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    EnableCurrencyExchangeOrderListHandler enableCurrencyExchangeOrderListHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    // A null handler is reported as an error and is never returned.
    dagger.internal.Preconditions.checkNotNull(enableCurrencyExchangeOrderListHandler, "Cannot return null from a non-@Nullable @Provides method");
    return enableCurrencyExchangeOrderListHandler;
  }
}
