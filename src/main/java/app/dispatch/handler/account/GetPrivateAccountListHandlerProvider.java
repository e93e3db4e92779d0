/*
 * Dagger factory that creates a new GetPrivateAccountListHandler per get() call and injects the
 * user holder and account service into it.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class GetPrivateAccountListHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public GetPrivateAccountListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                              javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Both fields are assigned right after construction. Without the holder, currentUser() in
    // handle would have nothing to read.
    GetPrivateAccountListHandler instance = new GetPrivateAccountListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
