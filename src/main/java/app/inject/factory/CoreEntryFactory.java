/*
 * Returns a SelectCardBalanceHandler from the injected Provider each time get() is called, raising
 * NullPointerException for a null ModuleOne or a null handler.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreEntryFactory implements Factory {
  public final ModuleOne module;

  public final Provider<app.card.dispatch.SelectCardBalanceHandler> providerProvider;

  public CoreEntryFactory(ModuleOne module, Provider<app.card.dispatch.SelectCardBalanceHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleOne module = this.module;
    app.card.dispatch.SelectCardBalanceHandler handler = providerProvider.get();
    // Runs after the provider call; the module takes no other part in building the result.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
