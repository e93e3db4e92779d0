/*
 * Dagger factory for SelectArchiveDocumentListHandler; get() forwards the provider's handler and
 * throws NullPointerException for a null ArchiveDocumentModule field or handler.
 */
package app.inject.factory;

import app.document.archive.handler.SelectArchiveDocumentListHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportExporterProvider implements Factory {
  public final ArchiveDocumentModule cryptoModule;

  public final Provider<SelectArchiveDocumentListHandler> provider;

  public ReportExporterProvider(ArchiveDocumentModule cryptoModule, Provider<SelectArchiveDocumentListHandler> provider) {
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
    // Both checks throw NullPointerException, but only this one carries a message, so a bare
    // exception points at the module.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
