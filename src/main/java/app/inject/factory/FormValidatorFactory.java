/*
 * Supplies CreatePurchaseDocumentHandler objects from the held Provider through get(), throwing
 * NullPointerException if the ModuleThree field or the returned handler is null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormValidatorFactory implements Factory {
  public final ModuleThree module;

  /**
   * Set once by the constructor and asked on every get(); this class keeps no handler of its own.
   */
  public final Provider<app.dispatch.purchase.CreatePurchaseDocumentHandler> providerProvider;

  public FormValidatorFactory(ModuleThree module, Provider<app.dispatch.purchase.CreatePurchaseDocumentHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleThree module = this.module;
    app.dispatch.purchase.CreatePurchaseDocumentHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
