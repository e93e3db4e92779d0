/*
 * Produces a TopUpPhoneTemplateDeleteHandler from the wrapped Provider on every get(), rejecting a
 * null ScopeModule field or a null handler with NullPointerException; no instance is cached here.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreItemFactory implements Factory {
  public final ScopeModule module;

  public final Provider<a.a.a.a.a.c.b.paymenthandlers.TopUpPhoneTemplateDeleteHandler> providerProvider;

  public CoreItemFactory(ScopeModule module, Provider<a.a.a.a.a.c.b.paymenthandlers.TopUpPhoneTemplateDeleteHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ScopeModule module = this.module;
    a.a.a.a.a.c.b.paymenthandlers.TopUpPhoneTemplateDeleteHandler handler = providerProvider.get();
    // The module is only compared with null; it is not used to create the handler.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
