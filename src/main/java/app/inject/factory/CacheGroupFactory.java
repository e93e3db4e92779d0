/*
 * Exposes a Provider of SelectCardOnlineBalanceHandler as a raw Factory; get() returns whatever
 * the provider yields once it passes the null checks.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheGroupFactory implements Factory {
  public final ModuleOne module;

  public final Provider<app.card.dispatch.SelectCardOnlineBalanceHandler> providerProvider;

  public CacheGroupFactory(ModuleOne module, Provider<app.card.dispatch.SelectCardOnlineBalanceHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleOne module = this.module;
    app.card.dispatch.SelectCardOnlineBalanceHandler handler = providerProvider.get();
    // The ModuleOne reference is only tested for null here; no method of it is used.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
