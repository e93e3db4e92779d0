/*
 * Wraps a Provider of TransferTypeGroupListHandler as a raw Factory whose get() asks the provider
 * again on each call and returns its handler unchanged.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionPayloadFactory implements Factory {
  public final ModuleTwo module;

  public final Provider<a.a.a.a.a.c.b.paymenthandlers.TransferTypeGroupListHandler> providerProvider;

  public ActionPayloadFactory(ModuleTwo module, Provider<a.a.a.a.a.c.b.paymenthandlers.TransferTypeGroupListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    // The module is only checked for null; nothing on it is called, and the check runs after the
    // provider call.
    ModuleTwo module = this.module;
    a.a.a.a.a.c.b.paymenthandlers.TransferTypeGroupListHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
