/*
 * Dagger factory that builds GetUserLoginInfoHandler instances, giving each one a user holder and
 * a UserService drawn from the providers stored at construction.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetUserLoginInfoHandlerProvider implements Factory<GetUserLoginInfoHandler> {
  public static Factory<GetUserLoginInfoHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new GetUserLoginInfoHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public GetUserLoginInfoHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public GetUserLoginInfoHandler get() {
    GetUserLoginInfoHandler instance = new GetUserLoginInfoHandler();

    // The holder is set here although doExecute takes only the login from the action; the field
    // comes from the shared base handler.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
