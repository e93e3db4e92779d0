/*
 * Returns a SelectCatalogContractPurposeListHandler from the injected Provider on each get(),
 * after confirming that the ApplicationModule reference and the handler are both non-null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordModelFactory implements Factory {
  public final ApplicationModule module;

  /**
   * Fixed at construction; how often it builds a new handler depends on its own scoping, since
   * get() does no caching.
   */
  public final Provider<app.catalog.dispatch.SelectCatalogContractPurposeListHandler> providerProvider;

  public RecordModelFactory(ApplicationModule module, Provider<app.catalog.dispatch.SelectCatalogContractPurposeListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ApplicationModule module = this.module;
    app.catalog.dispatch.SelectCatalogContractPurposeListHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
