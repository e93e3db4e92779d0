/*
 * Dagger factory for SelectCatalogSwiftListHandler that forwards whatever its provider returns,
 * provided the ApplicationModule field and the handler are set.
 */
package app.inject.factory;

import app.catalog.dispatch.SelectCatalogSwiftListHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataTransformerProvider implements Factory {
  public final ApplicationModule storageModule;

  public final Provider<SelectCatalogSwiftListHandler> provider;

  public DataTransformerProvider(ApplicationModule storageModule, Provider<SelectCatalogSwiftListHandler> provider) {
    this.storageModule = storageModule;
    this.provider = provider;
  }

  /**
   * Each call asks the provider again, so repeated calls return new or shared handlers depending
   * only on that provider.
   */
  @Override
  public Object get() {
    ApplicationModule module = storageModule;
    SelectCatalogSwiftListHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
