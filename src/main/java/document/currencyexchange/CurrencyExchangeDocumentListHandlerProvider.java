package document.currencyexchange;

import app.service.user.document.CurrencyExchangeService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() call builds a separate handler instance, so handlers keep no state between requests.
 */
public final class CurrencyExchangeDocumentListHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CurrencyExchangeService> serviceProvider;

  public CurrencyExchangeDocumentListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<CurrencyExchangeService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    CurrencyExchangeDocumentListHandler instance = new CurrencyExchangeDocumentListHandler();
    // Both fields must be set before returning, or execute dereferences a null service and throws
    // NullPointerException.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
