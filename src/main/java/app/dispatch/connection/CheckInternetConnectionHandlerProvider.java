package app.dispatch.connection;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckInternetConnectionHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public CheckInternetConnectionHandlerProvider(a_2<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new handler; userHolder is not declared in the handler, so it is an
    // inherited field set after construction.
    CheckInternetConnectionHandler result = new CheckInternetConnectionHandler();
    result.userHolder = userHolderProvider.get();
    return result;
  }
}
