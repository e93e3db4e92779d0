/*
 * Returns a ChangeCardLimitForUkrCardHandler from the injected Provider on each get(), with no
 * caching in this class, after confirming that neither the module nor the handler is null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheItemAltFactory implements Factory {
  public final ModuleOne module;

  public final Provider<app.card.dispatch.ChangeCardLimitForUkrCardHandler> providerProvider;

  public CacheItemAltFactory(ModuleOne module, Provider<app.card.dispatch.ChangeCardLimitForUkrCardHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleOne module = this.module;
    app.card.dispatch.ChangeCardLimitForUkrCardHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // A null handler from the provider fails here with this message instead of reaching the
    // caller.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
