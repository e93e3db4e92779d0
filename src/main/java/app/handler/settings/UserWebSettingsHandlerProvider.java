/*
 * Dagger factory for UserWebSettingsHandler: create or the constructor store the holder and
 * service providers, and each get builds a handler and fills both fields from them.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UserWebSettingsHandlerProvider implements Factory<UserWebSettingsHandler> {
  public static Factory<UserWebSettingsHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new UserWebSettingsHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public UserWebSettingsHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public UserWebSettingsHandler get() {
    // A new handler is returned on every call, so no handler instance is reused across calls
    // through this factory.
    UserWebSettingsHandler instance = new UserWebSettingsHandler();

    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
