/*
 * Returns a CreateSellingDocumentHandler obtained from the held Provider each time get() runs,
 * after null checks on the ModuleThree reference and the handler.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValidatorRuleFactory implements Factory {
  public final ModuleThree module;

  public final Provider<app.dispatch.selling.CreateSellingDocumentHandler> providerProvider;

  public ValidatorRuleFactory(ModuleThree module, Provider<app.dispatch.selling.CreateSellingDocumentHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleThree module = this.module;
    // Fetched first, so the provider is invoked even when the module check below then throws.
    app.dispatch.selling.CreateSellingDocumentHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
