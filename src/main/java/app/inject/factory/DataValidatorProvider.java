/*
 * Supplies DeleteCatalogCorrespondentSwiftHandler from its provider, throwing a
 * NullPointerException when the ApplicationModule field or the resolved handler is null.
 */
package app.inject.factory;

import app.catalog.dispatch.DeleteCatalogCorrespondentSwiftHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataValidatorProvider implements Factory {
  public final ApplicationModule storageModule;

  public final Provider<DeleteCatalogCorrespondentSwiftHandler> provider;

  public DataValidatorProvider(ApplicationModule storageModule, Provider<DeleteCatalogCorrespondentSwiftHandler> provider) {
    this.storageModule = storageModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Copies the final field to a local before the checks; the value cannot change between reading
    // and testing it.
    ApplicationModule module = storageModule;
    DeleteCatalogCorrespondentSwiftHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
