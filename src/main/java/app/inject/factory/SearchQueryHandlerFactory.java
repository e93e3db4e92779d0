/*
 * Returns an UnmaskedSelectCurrencyRateListHandler from the injected Provider on each get(),
 * failing with NullPointerException when the StorageModule field or the handler is null.
 */
package app.inject.factory;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchQueryHandlerFactory implements Factory {
  public final StorageModule module;

  /**
   * Set once in the constructor; get() asks it again on every call, and no handler is cached here.
   */
  public final Provider<dispatch.exchange.currencyrates.UnmaskedSelectCurrencyRateListHandler> providerProvider;

  public SearchQueryHandlerFactory(StorageModule module, Provider<dispatch.exchange.currencyrates.UnmaskedSelectCurrencyRateListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    StorageModule module = this.module;
    dispatch.exchange.currencyrates.UnmaskedSelectCurrencyRateListHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Dagger's check throws NullPointerException with this message if the provider returned null.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  /**
   * Exposes the new factory as Factory<ActionHandler>.
   */
  public static Factory<ActionHandler> create(StorageModule module, Provider<dispatch.exchange.currencyrates.UnmaskedSelectCurrencyRateListHandler> provider) {
    return new SearchQueryHandlerFactory(module, provider);
  }
}
