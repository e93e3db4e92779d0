/*
 * Supplies SetExchangeCurrencyListHandler instances from an injected Provider through get(), and
 * offers a static create() that returns the factory typed for action handlers.
 */
package app.inject.factory;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportHandlerFactory implements Factory {
  public final StorageModule module;

  public final Provider<dispatch.exchange.currencylist.SetExchangeCurrencyListHandler> providerProvider;

  public ReportHandlerFactory(StorageModule module, Provider<dispatch.exchange.currencylist.SetExchangeCurrencyListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    StorageModule module = this.module;
    // Requested before the StorageModule null check, so a null module still costs one provider
    // call.
    dispatch.exchange.currencylist.SetExchangeCurrencyListHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // A null handler is rejected with this message.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  /**
   * Callers receive the raw factory viewed as Factory<ActionHandler>.
   */
  public static Factory<ActionHandler> create(StorageModule module, Provider<dispatch.exchange.currencylist.SetExchangeCurrencyListHandler> provider) {
    return new ReportHandlerFactory(module, provider);
  }
}
