package app.inject.factory;

import app.document.archive.handler.SelectArchiveDocumentListHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ReportExporterProvider implements c {
  public final ArchiveDocumentModule cryptoModule;

  public final a_2<SelectArchiveDocumentListHandler> provider;

  public ReportExporterProvider(ArchiveDocumentModule cryptoModule, a_2<SelectArchiveDocumentListHandler> provider) {
    this.cryptoModule = cryptoModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ArchiveDocumentModule module = cryptoModule;
    SelectArchiveDocumentListHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
