/*
 * Dagger factory that constructs a SelectContragentListHandler per get() call and fills its
 * userHolder and service from the injected providers.
 */
package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class SelectContragentListHandlerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<UserHolder> userHolderProvider;
  public final javax.inject.Provider<AccountService> serviceProvider;

  public SelectContragentListHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
                                             javax.inject.Provider<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new handler whose fields are already assigned, which handle needs for
    // currentUser() and the service.
    SelectContragentListHandler instance = new SelectContragentListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
