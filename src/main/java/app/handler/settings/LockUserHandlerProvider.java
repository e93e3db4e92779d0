/*
 * Dagger factory that builds LockUserHandler instances; get constructs a handler and then assigns
 * the user holder and UserService obtained from the two providers.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LockUserHandlerProvider implements Factory<LockUserHandler> {
  public static Factory<LockUserHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new LockUserHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public LockUserHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public LockUserHandler get() {
    LockUserHandler instance = new LockUserHandler();

    // Each get calls both providers again, so their scoping decides whether handlers share one
    // holder or one service.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
