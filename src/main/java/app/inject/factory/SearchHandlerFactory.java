/*
 * Wraps a Provider of SelectPoiPartnerListHandler as a Factory whose get() asks the provider again
 * on each call and returns its handler after null checks.
 */
package app.inject.factory;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchHandlerFactory implements Factory {
  public final StorageModule module;

  public final Provider<app.dispatch.poi.SelectPoiPartnerListHandler> providerProvider;

  public SearchHandlerFactory(StorageModule module, Provider<app.dispatch.poi.SelectPoiPartnerListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    StorageModule module = this.module;
    app.dispatch.poi.SelectPoiPartnerListHandler handler = providerProvider.get();
    // The StorageModule is only tested for null; no method of it is called.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  /**
   * Builds a new factory around the module and provider and returns it typed as
   * Factory<ActionHandler>.
   */
  public static Factory<ActionHandler> create(StorageModule module, Provider<app.dispatch.poi.SelectPoiPartnerListHandler> provider) {
    return new SearchHandlerFactory(module, provider);
  }
}
