/*
 * Dagger factory handing out SelectCatalogSwiftBankListHandler; get() resolves the handler, then
 * rejects a null ApplicationModule or a null handler.
 */
package app.inject.factory;

import app.catalog.dispatch.SelectCatalogSwiftBankListHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataGatewayProvider implements Factory {
  public final ApplicationModule storageModule;

  public final Provider<SelectCatalogSwiftBankListHandler> provider;

  public DataGatewayProvider(ApplicationModule storageModule, Provider<SelectCatalogSwiftBankListHandler> provider) {
    this.storageModule = storageModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = storageModule;
    // Resolution comes before the module check, so building the handler is never skipped when the
    // module is absent; the call just throws afterwards.
    SelectCatalogSwiftBankListHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
