package app.dispatch.dialog;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowOptionDialogMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOptionDialogMapHandlerFactory implements c {
  private final a_2<UserHolder> userHolderProvider;

  private final a_2<ShowOptionDialogMapResponse> responseProvider;

  public ShowOptionDialogMapHandlerFactory(
      a_2<UserHolder> userHolderProvider,
      a_2<ShowOptionDialogMapResponse> responseProvider) {
    this.userHolderProvider = userHolderProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public ShowOptionDialogMapHandler get() {
    ShowOptionDialogMapHandler instance = new ShowOptionDialogMapHandler();
    instance.userHolder = userHolderProvider.get();
    // The response provider itself is stored, not a single response, so the handler obtains the
    // response when it executes rather than at construction.
    instance.mapResponseProvider = responseProvider;
    return instance;
  }
}
