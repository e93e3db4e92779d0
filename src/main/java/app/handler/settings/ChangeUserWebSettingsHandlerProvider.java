package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new ChangeUserWebSettingsHandler. Its two fields are filled from the
 * sources given to create() or the constructor.
 */
public final class ChangeUserWebSettingsHandlerProvider implements c<ChangeUserWebSettingsHandler> {
  public static c<ChangeUserWebSettingsHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new ChangeUserWebSettingsHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public ChangeUserWebSettingsHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public ChangeUserWebSettingsHandler get() {
    ChangeUserWebSettingsHandler instance = new ChangeUserWebSettingsHandler();

    // The fields are assigned only after the constructor has run, so the constructor must not use
    // them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
