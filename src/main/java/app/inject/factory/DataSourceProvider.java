/*
 * Returns the DeleteCatalogAuthorizedPersonHandler produced by its provider after confirming that
 * both the ApplicationModule field and the handler are non-null.
 */
package app.inject.factory;

import app.catalog.dispatch.DeleteCatalogAuthorizedPersonHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceProvider implements Factory {
  public final ApplicationModule storageModule;

  public final Provider<DeleteCatalogAuthorizedPersonHandler> provider;

  public DataSourceProvider(ApplicationModule storageModule, Provider<DeleteCatalogAuthorizedPersonHandler> provider) {
    this.storageModule = storageModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = storageModule;
    DeleteCatalogAuthorizedPersonHandler handler = provider.get();
    // throw null is how Java raises a NullPointerException without a message; here it reports a
    // missing module rather than a missing handler.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
