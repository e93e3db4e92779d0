/*
 * Returns the SelectCatalogRcBankListHandler from its provider once the ApplicationModule field
 * and the handler both pass null checks.
 */
package app.inject.factory;

import app.catalog.dispatch.SelectCatalogRcBankListHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCacheProvider implements Factory {
  public final ApplicationModule storageModule;

  public final Provider<SelectCatalogRcBankListHandler> provider;

  public DataCacheProvider(ApplicationModule storageModule, Provider<SelectCatalogRcBankListHandler> provider) {
    this.storageModule = storageModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = storageModule;
    SelectCatalogRcBankListHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    // Whatever instance the provider returns is passed straight through, so scoping or reuse is
    // decided by that provider.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
