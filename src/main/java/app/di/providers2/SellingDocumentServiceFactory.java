/*
 * Passes the SellingDocumentService from its provider through a ComponentModule, with a null check
 * on both the module and the service.
 */
package app.di.providers2;

import app.service.user.document.SellingDocumentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SellingDocumentServiceFactory implements Factory {
  public final ComponentModule module;
  public final Provider<SellingDocumentService> provider;

  public SellingDocumentServiceFactory(ComponentModule module,
      Provider<SellingDocumentService> provider)  {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SellingDocumentService get() {
    ComponentModule componentModule = module;
    // Fetched before the module check, so the provider runs even if the module turns out to be
    // missing.
    SellingDocumentService service = provider.get();
    // the module hands the provided instance through unchanged
    if (componentModule == null) {
      throw null;
    }
    // Turns a null service into a NullPointerException that carries this message.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
