/*
 * Dagger factory for GetUserEmailHandler: get makes a fresh handler each time and fills the
 * inherited user holder and the UserService field from its two providers.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetUserEmailHandlerProvider implements Factory<GetUserEmailHandler> {
  public static Factory<GetUserEmailHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new GetUserEmailHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public GetUserEmailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public GetUserEmailHandler get() {
    GetUserEmailHandler instance = new GetUserEmailHandler();

    // The providers are asked on each get, so each handler receives whatever holder and service
    // they hand out at that moment.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
