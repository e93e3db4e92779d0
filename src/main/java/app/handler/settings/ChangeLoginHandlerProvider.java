/*
 * Dagger factory producing ChangeLoginHandler instances: create and the constructor just store the
 * holder and service providers, and get builds a new handler and copies one value from each
 * provider into it.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeLoginHandlerProvider implements Factory<ChangeLoginHandler> {
  public static Factory<ChangeLoginHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new ChangeLoginHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public ChangeLoginHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public ChangeLoginHandler get() {
    ChangeLoginHandler instance = new ChangeLoginHandler();

    // userHolder is a field inherited from the base handler rather than one declared on
    // ChangeLoginHandler.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
