package app.dispatch.dialog;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOptionDialogHandlerFactory implements c {
  private final a_2<UserHolder> userHolderProvider;

  private final a_2<Context> contextProvider;

  public ShowOptionDialogHandlerFactory(
      a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowInfoDialogHandler get() {
    // Despite the factory name, this builds a ShowInfoDialogHandler.
    ShowInfoDialogHandler instance = new ShowInfoDialogHandler();
    instance.userHolder = userHolderProvider.get();
    // The Context provider itself is handed over, so the handler fetches a Context when it needs
    // one.
    instance.contextProvider = contextProvider;
    return instance;
  }
}
