package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new CallbackOrderHandler and fills both of its fields from the sources
 * given at creation.
 */
public final class CallbackOrderHandlerProvider implements c<CallbackOrderHandler> {
  public static c<CallbackOrderHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new CallbackOrderHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public CallbackOrderHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public CallbackOrderHandler get() {
    CallbackOrderHandler instance = new CallbackOrderHandler();

    // These fields are set only after construction, so the constructor cannot rely on them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
