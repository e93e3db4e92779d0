/*
 * Wraps a Provider of SelectSellingDocumentListHandler as a raw Factory; get() asks the provider
 * each time and returns its handler once the null checks pass.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormRendererFactory implements Factory {
  public final ModuleThree module;

  public final Provider<app.dispatch.selling.SelectSellingDocumentListHandler> providerProvider;

  public FormRendererFactory(ModuleThree module, Provider<app.dispatch.selling.SelectSellingDocumentListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleThree module = this.module;
    app.dispatch.selling.SelectSellingDocumentListHandler handler = providerProvider.get();
    // Fires only after the provider call above; the ModuleThree instance has no other role here.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
