/*
 * Exposes a Provider of SelectCatalogCountryListHandler as a raw Factory; each get() returns a
 * freshly requested handler once it and the ApplicationModule field pass null checks.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordMapFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<app.catalog.dispatch.SelectCatalogCountryListHandler> providerProvider;

  public RecordMapFactory(ApplicationModule module, Provider<app.catalog.dispatch.SelectCatalogCountryListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = this.module;
    app.catalog.dispatch.SelectCatalogCountryListHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Converts a null from the provider into a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
