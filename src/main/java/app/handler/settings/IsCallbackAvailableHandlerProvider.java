package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new IsCallbackAvailableHandler. Its two fields are filled from the
 * sources given to create() or the constructor.
 */
public final class IsCallbackAvailableHandlerProvider implements c<IsCallbackAvailableHandler> {
  public static c<IsCallbackAvailableHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new IsCallbackAvailableHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public IsCallbackAvailableHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public IsCallbackAvailableHandler get() {
    IsCallbackAvailableHandler instance = new IsCallbackAvailableHandler();

    // The fields are assigned only after construction, so the constructor must not rely on them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
