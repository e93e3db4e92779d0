/*
 * Dagger factory that builds a new SelectAccountOperationHandler on each get() and injects the
 * user holder and account service into its fields.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class SelectAccountOperationHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public SelectAccountOperationHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                               javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // The fields are set after construction. handle depends on userHolder for currentUser() and on
    // service for the lookup.
    SelectAccountOperationHandler instance = new SelectAccountOperationHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
