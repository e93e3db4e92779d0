package app.inject.factory;

import app.catalog.dispatch.SelectCatalogRcBankListHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class DataCacheProvider implements c {
  public final ApplicationModule storageModule;

  public final a_2<SelectCatalogRcBankListHandler> provider;

  public DataCacheProvider(ApplicationModule storageModule, a_2<SelectCatalogRcBankListHandler> provider) {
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
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
