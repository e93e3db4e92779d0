package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new GetUserEmailHandler and fills userHolder and service from the
 * sources held in the final fields.
 */
public final class GetUserEmailHandlerProvider implements c<GetUserEmailHandler> {
  public static c<GetUserEmailHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new GetUserEmailHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public GetUserEmailHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public GetUserEmailHandler get() {
    GetUserEmailHandler instance = new GetUserEmailHandler();

    // The fields are assigned after construction, so the constructor must not read them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
