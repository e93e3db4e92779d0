/*
 * Serves CardRepaymentHandler objects by calling the wrapped Provider on every get(), throwing
 * NullPointerException if the ModuleOne field or the provided handler is null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheGroupAltFactory implements Factory {
  public final ModuleOne module;

  public final Provider<app.card.dispatch.CardRepaymentHandler> providerProvider;

  public CacheGroupAltFactory(ModuleOne module, Provider<app.card.dispatch.CardRepaymentHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleOne module = this.module;
    // Fetched first, so the provider is invoked even when the module check below then throws.
    app.card.dispatch.CardRepaymentHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
