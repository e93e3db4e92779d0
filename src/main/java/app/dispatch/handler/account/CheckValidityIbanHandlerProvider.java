/*
 * Dagger factory that builds a new CheckValidityIbanHandler on every get() call and fills its
 * userHolder and service fields from the two injected providers.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class CheckValidityIbanHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public CheckValidityIbanHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                          javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // The fields are set after the no-arg constructor has run. handle needs both, because it calls
    // currentUser() and then the service.
    CheckValidityIbanHandler instance = new CheckValidityIbanHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
