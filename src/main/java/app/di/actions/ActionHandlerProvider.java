package app.di.actions;

import app.dispatch.base.BaseActionHandler;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ActionHandlerProvider implements c {
  public final a_2<v.b.a.c> contextProvider;

  public final a_2<UserHolder> userHolderProvider;

  public ActionHandlerProvider(
      a_2<v.b.a.c> contextProvider,
      a_2<UserHolder> userHolderProvider) {
    this.contextProvider = contextProvider;
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    BaseActionHandler handler = new SubscribeNotificationHandler(contextProvider.get());
    handler.userHolder = userHolderProvider.get();
    return handler;
  }
}
