/*
 * Produces a CardLimitsChangeHandler from an injected Provider each time get() runs; both fields
 * are set once by the constructor and never reassigned.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheEntryFactory2 implements Factory {
  public final ModuleOne module;

  public final Provider<app.card.dispatch.CardLimitsChangeHandler> providerProvider;

  public CacheEntryFactory2(ModuleOne module, Provider<app.card.dispatch.CardLimitsChangeHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleOne module = this.module;
    app.card.dispatch.CardLimitsChangeHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Turns a null from the provider into a NullPointerException with this message rather than
    // returning null.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
