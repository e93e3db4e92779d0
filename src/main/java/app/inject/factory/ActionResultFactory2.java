/*
 * Delegates get() to a Provider of TopUpPhoneFeeHandler and returns the result as Object, since
 * the class implements the raw Factory type.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionResultFactory2 implements Factory {
  public final ModuleTwo module;

  public final Provider<a.a.a.a.a.c.b.paymenthandlers.TopUpPhoneFeeHandler> providerProvider;

  public ActionResultFactory2(ModuleTwo module, Provider<a.a.a.a.a.c.b.paymenthandlers.TopUpPhoneFeeHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleTwo module = this.module;
    a.a.a.a.a.c.b.paymenthandlers.TopUpPhoneFeeHandler handler = providerProvider.get();
    // Fires only after the provider call above; the module itself plays no other part in producing
    // the handler.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
