/*
 * Dagger factory that creates a new UnMaskedSelectAccountListHandler on each get() and injects the
 * user holder and account service into its fields.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class UnMaskedSelectAccountListHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public UnMaskedSelectAccountListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                                  javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // userHolder and service are assigned straight after construction. Without them, handle could
    // not resolve the user or call listAccounts.
    UnMaskedSelectAccountListHandler instance = new UnMaskedSelectAccountListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
