package app.inject.factory;

import app.catalog.dispatch.SelectCatalogSwiftBankListHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class DataGatewayProvider implements c {
  public final ApplicationModule storageModule;

  public final a_2<SelectCatalogSwiftBankListHandler> provider;

  public DataGatewayProvider(ApplicationModule storageModule, a_2<SelectCatalogSwiftBankListHandler> provider) {
    this.storageModule = storageModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = storageModule;
    SelectCatalogSwiftBankListHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
