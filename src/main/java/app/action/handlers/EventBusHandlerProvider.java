package app.action.handlers;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import q.a.a_2;

public final class EventBusHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<v.b.a.c> eventBusProvider;

  public EventBusHandlerProvider(
      a_2<UserHolder> userHolderProvider, a_2<v.b.a.c> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call builds a new ShowLookUpCodeInputHandler and injects both userHolder and eventBus
   * from their providers.
   */
  @Override
  public Object get() {
    ShowLookUpCodeInputHandler instance = new ShowLookUpCodeInputHandler();
    instance.userHolder = userHolderProvider.get();
    instance.eventBus = eventBusProvider.get();
    return instance;
  }
}
