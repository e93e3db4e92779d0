/*
 * Serves SelectCatalogCorrespondentListHandler instances by calling the wrapped Provider on every
 * get(), rejecting a null ApplicationModule field or a null handler with NullPointerException.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordListFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<app.catalog.dispatch.SelectCatalogCorrespondentListHandler> providerProvider;

  public RecordListFactory(ApplicationModule module, Provider<app.catalog.dispatch.SelectCatalogCorrespondentListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = this.module;
    app.catalog.dispatch.SelectCatalogCorrespondentListHandler handler = providerProvider.get();
    // The module is only checked for null, after the provider has already been called; nothing on
    // it is used.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
