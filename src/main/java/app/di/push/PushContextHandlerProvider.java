package app.di.push;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class PushContextHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<Context> contextProvider;

  public final a_2<v.b.a.c> eventBusProvider;

  public PushContextHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<Context> contextProvider,
      a_2<v.b.a.c> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    Open3ds2ScreenHandler handler = new Open3ds2ScreenHandler();
    handler.userHolder = userHolderProvider.get();
    // the handler receives the context provider itself, not a context
    handler.contextProvider = contextProvider;
    handler.eventBus = eventBusProvider.get();
    return handler;
  }
}
