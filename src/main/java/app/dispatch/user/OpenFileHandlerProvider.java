package app.dispatch.user;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OpenFileHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public OpenFileHandlerProvider(a_2<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new handler; only the inherited userHolder is set.
    OpenFileHandler result = new OpenFileHandler();
    result.userHolder = userHolderProvider.get();
    return result;
  }
}
