package app.dispatch.user;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ExitHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  /**
   * Written fully qualified because the simple name c already refers to the imported m.b.c.
   */
  public final a_2<v.b.a.c> eventBusProvider;

  public ExitHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<v.b.a.c> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    ExitHandler result = new ExitHandler();
    result.userHolder = userHolderProvider.get();
    result.eventBus = eventBusProvider.get();
    return result;
  }
}
