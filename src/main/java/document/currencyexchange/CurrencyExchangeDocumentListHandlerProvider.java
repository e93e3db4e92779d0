/*
 * Builds CurrencyExchangeDocumentListHandler instances: each get call creates a new handler and
 * fills its userHolder and service fields from the two providers given to the constructor.
 */
package document.currencyexchange;

import app.service.user.document.CurrencyExchangeService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CurrencyExchangeDocumentListHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CurrencyExchangeService> serviceProvider;

  public CurrencyExchangeDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<CurrencyExchangeService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Every call yields a separate handler, and both providers are asked again each time, so a
    // handler holds whatever they returned at that call.
    CurrencyExchangeDocumentListHandler instance = new CurrencyExchangeDocumentListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
