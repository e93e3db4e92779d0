package actions.settings.dialog;

import app.dispatch.base.BaseActionHandler;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowRefusePasswordChangeFormHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public ShowRefusePasswordChangeFormHandlerProvider(
      a_2<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    BaseActionHandler handler = new ShowRefusePasswordChangeFormHandler();
    handler.userHolder = userHolderProvider.get();
    return handler;
  }
}
