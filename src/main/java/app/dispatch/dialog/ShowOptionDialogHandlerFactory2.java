package app.dispatch.dialog;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOptionDialogHandlerFactory2 implements c {
  private final a_2<UserHolder> userHolderProvider;

  public ShowOptionDialogHandlerFactory2(a_2<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public ShowPhoneAsLoginInfoHandler get() {
    // Builds a ShowPhoneAsLoginInfoHandler on every call and injects the current UserHolder.
    ShowPhoneAsLoginInfoHandler instance = new ShowPhoneAsLoginInfoHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
