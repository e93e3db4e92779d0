/*
 * Returns the SelectArchiveDocumentDetailHandler produced by its provider, after checking that the
 * ArchiveDocumentModule field and the handler are non-null.
 */
package app.inject.factory;

import app.document.archive.handler.SelectArchiveDocumentDetailHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportBuilderProvider implements Factory {
  public final ArchiveDocumentModule cryptoModule;

  public final Provider<SelectArchiveDocumentDetailHandler> provider;

  public ReportBuilderProvider(ArchiveDocumentModule cryptoModule, Provider<SelectArchiveDocumentDetailHandler> provider) {
    this.cryptoModule = cryptoModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ArchiveDocumentModule module = cryptoModule;
    // The provider is asked before the module is tested, so a null module still lets the handler
    // be built before the exception.
    SelectArchiveDocumentDetailHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
