/*
 * Dagger factory that builds a SelectAccountHandler on each get() and sets its userHolder and
 * service from the two injected providers.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class SelectAccountHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public SelectAccountHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                      javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // A new handler is created per call, and its public fields are filled before it is returned,
    // so handle can use both.
    SelectAccountHandler instance = new SelectAccountHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
