/*
 * Supplies DepositDocumentListHandler objects: get creates one and assigns its userHolder and
 * service from the injected providers.
 */
package document.deposit;

import app.service.user.document.DepositDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DepositDocumentListHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<DepositDocumentService> serviceProvider;

  public DepositDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // The providers are called once per get, not cached, so each new handler reflects their values
    // at that call.
    DepositDocumentListHandler instance = new DepositDocumentListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
