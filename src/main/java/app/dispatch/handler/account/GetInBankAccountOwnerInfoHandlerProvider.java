/*
 * Dagger factory that creates a fresh GetInBankAccountOwnerInfoHandler per get() and injects the
 * user holder and account service into its public fields.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class GetInBankAccountOwnerInfoHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public GetInBankAccountOwnerInfoHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                                  javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Construction and field assignment happen here together, so the handler returned is ready for
    // currentUser() and for the service call in handle.
    GetInBankAccountOwnerInfoHandler instance = new GetInBankAccountOwnerInfoHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
