package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new GetUserLoginInfoHandler. Its userHolder is set even though this
 * handler's doExecute never reads it.
 */
public final class GetUserLoginInfoHandlerProvider implements c<GetUserLoginInfoHandler> {
  public static c<GetUserLoginInfoHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new GetUserLoginInfoHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public GetUserLoginInfoHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public GetUserLoginInfoHandler get() {
    GetUserLoginInfoHandler instance = new GetUserLoginInfoHandler();

    // The fields are assigned after the constructor has run, so the constructor must not use them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
