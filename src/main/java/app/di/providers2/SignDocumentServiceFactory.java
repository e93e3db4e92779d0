/*
 * Returns the SignDocumentService from its provider by way of a ComponentModule, rejecting a null
 * module and a null service.
 */
package app.di.providers2;

import app.service.user.document.SignDocumentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignDocumentServiceFactory implements Factory {
  public final ComponentModule module;
  public final Provider<SignDocumentService> provider;

  public SignDocumentServiceFactory(ComponentModule module,
      Provider<SignDocumentService> provider)  {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SignDocumentService get() {
    ComponentModule componentModule = module;
    // The service is fetched before the module is checked, so the provider runs even when the
    // module is missing.
    SignDocumentService service = provider.get();
    // the module hands the provided instance through unchanged
    if (componentModule == null) {
      throw null;
    }
    // A null from the provider raises a NullPointerException with this text instead of being
    // returned.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
