/*
 * Creates DepositDocumentDetailHandler objects, setting the handler's service and inherited
 * userHolder fields from the providers stored by the constructor on each get call.
 */
package document.deposit;

import app.service.user.document.DepositDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DepositDocumentDetailHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<DepositDocumentService> serviceProvider;

  public DepositDocumentDetailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositDocumentService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
        this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // The handler's constructor sets neither field, so both assignments below must run before
    // execute is used.
    DepositDocumentDetailHandler instance = new DepositDocumentDetailHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
