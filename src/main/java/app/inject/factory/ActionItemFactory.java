/*
 * Returns a CreateExchangeBuyHandler from the wrapped Provider on each get(), with no caching
 * here; a null ModuleTwo or a null handler ends in NullPointerException.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionItemFactory implements Factory {
  public final ModuleTwo module;

  public final Provider<a.a.a.a.a.c.b.paymenthandlers.CreateExchangeBuyHandler> providerProvider;

  public ActionItemFactory(ModuleTwo module, Provider<a.a.a.a.a.c.b.paymenthandlers.CreateExchangeBuyHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleTwo module = this.module;
    a.a.a.a.a.c.b.paymenthandlers.CreateExchangeBuyHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Dagger's checkNotNull throws NullPointerException carrying this message when the provider
    // returned null.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
