package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new LockUserHandler and fills userHolder and service from the sources
 * in the final fields.
 */
public final class LockUserHandlerProvider implements c<LockUserHandler> {
  public static c<LockUserHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new LockUserHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public LockUserHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public LockUserHandler get() {
    LockUserHandler instance = new LockUserHandler();

    // The fields are set after the constructor has run, so the constructor must not read them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
