/*
 * Supplies DeleteCatalogCorrespondentHandler from its provider, with the ApplicationModule
 * reference serving only as a null guard.
 */
package app.inject.factory;

import app.catalog.dispatch.DeleteCatalogCorrespondentHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataMapperProvider implements Factory {
  public final ApplicationModule storageModule;

  public final Provider<DeleteCatalogCorrespondentHandler> provider;

  public DataMapperProvider(ApplicationModule storageModule, Provider<DeleteCatalogCorrespondentHandler> provider) {
    this.storageModule = storageModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = storageModule;
    DeleteCatalogCorrespondentHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    // Fails with a NullPointerException carrying Dagger's non-@Nullable message if the provider
    // yields null; otherwise the handler is returned as an Object.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
