/*
 * Hands out the PurchaseDocumentService from the injected provider on behalf of a ComponentModule.
 * It refuses a missing module or a null service.
 */
package app.di.providers2;

import app.service.user.document.PurchaseDocumentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseDocumentServiceFactory implements Factory {
  public final ComponentModule module;
  public final Provider<PurchaseDocumentService> provider;

  public PurchaseDocumentServiceFactory(ComponentModule module, Provider<PurchaseDocumentService> provider)  {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PurchaseDocumentService get() {
    ComponentModule componentModule = module;
    // The provider runs before the module is checked, so it is called even when the module is
    // null.
    PurchaseDocumentService service = provider.get();
    // the module hands the provided instance through unchanged
    if (componentModule == null) {
      // throw null raises a NullPointerException, so a factory built without a module fails on
      // every get().
      throw null;
    }
    // A null service fails here with the quoted message instead of reaching the caller.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
