/*
 * Returns a ComputeTransferTypeHandler obtained from the held Provider each time get() is called,
 * after null checks on the ModuleTwo reference and on the handler.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionRequestFactory implements Factory {
  public final ModuleTwo module;

  public final Provider<a.a.a.a.a.c.b.paymenthandlers.ComputeTransferTypeHandler> providerProvider;

  public ActionRequestFactory(ModuleTwo module, Provider<a.a.a.a.a.c.b.paymenthandlers.ComputeTransferTypeHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleTwo module = this.module;
    a.a.a.a.a.c.b.paymenthandlers.ComputeTransferTypeHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // A null handler is rejected here with this message instead of being passed on to callers.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
