/*
 * Dagger factory that constructs a new GetInBankAccountOwnerResidencyHandler on every get() and
 * fills its userHolder and service from the injected providers.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class GetInBankAccountOwnerResidencyHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public GetInBankAccountOwnerResidencyHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                                       javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // userHolder has to be set before the handler runs, since BaseActionHandler.currentUser reads
    // it without any setup of its own.
    GetInBankAccountOwnerResidencyHandler instance = new GetInBankAccountOwnerResidencyHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
