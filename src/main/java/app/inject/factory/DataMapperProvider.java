package app.inject.factory;

import app.catalog.dispatch.DeleteCatalogCorrespondentHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class DataMapperProvider implements c {
  public final ApplicationModule storageModule;

  public final a_2<DeleteCatalogCorrespondentHandler> provider;

  public DataMapperProvider(ApplicationModule storageModule, a_2<DeleteCatalogCorrespondentHandler> provider) {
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
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
