package app.di.push;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SettingsContextHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<Context> contextProvider;

  public final a_2<v.b.a.c> eventBusProvider;

  public SettingsContextHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<Context> contextProvider,
      a_2<v.b.a.c> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    OpenBankIdScreenHandler handler = new OpenBankIdScreenHandler();
    handler.userHolder = userHolderProvider.get();
    // the handler receives the context provider itself, not a context
    handler.contextProvider = contextProvider;
    handler.eventBus = eventBusProvider.get();
    return handler;
  }
}
