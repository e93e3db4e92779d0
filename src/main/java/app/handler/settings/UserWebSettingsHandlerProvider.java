package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new UserWebSettingsHandler and fills userHolder and service from the
 * sources held in the final fields.
 */
public final class UserWebSettingsHandlerProvider implements c<UserWebSettingsHandler> {
  public static c<UserWebSettingsHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new UserWebSettingsHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public UserWebSettingsHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public UserWebSettingsHandler get() {
    UserWebSettingsHandler instance = new UserWebSettingsHandler();

    // The fields are assigned after the constructor has run, so the constructor must not read
    // them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
