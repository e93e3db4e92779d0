/*
 * Dagger factory that creates one ChangeUserWebSettingsHandler per get call and sets its user
 * holder and UserService from the providers captured by create or the constructor.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangeUserWebSettingsHandlerProvider implements Factory<ChangeUserWebSettingsHandler> {
  public static Factory<ChangeUserWebSettingsHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new ChangeUserWebSettingsHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public ChangeUserWebSettingsHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public ChangeUserWebSettingsHandler get() {
    // service stays null on a handler built with new elsewhere until it is assigned, since the
    // handler's constructor does not set it.
    ChangeUserWebSettingsHandler instance = new ChangeUserWebSettingsHandler();

    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
