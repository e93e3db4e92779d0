/*
 * Wraps a Provider of SelectCardOperationHandler so it can be used where a Factory is expected;
 * get() delegates to it and guards against null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheItemFactory implements Factory {
  public final ModuleOne module;

  public final Provider<app.card.dispatch.SelectCardOperationHandler> providerProvider;

  public CacheItemFactory(ModuleOne module, Provider<app.card.dispatch.SelectCardOperationHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleOne module = this.module;
    // Called before the module check, so a null module still triggers one provider call.
    app.card.dispatch.SelectCardOperationHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
