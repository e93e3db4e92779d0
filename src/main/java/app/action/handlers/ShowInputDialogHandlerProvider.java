package app.action.handlers;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import q.a.a_2;

public final class ShowInputDialogHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public ShowInputDialogHandlerProvider(a_2<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  /**
   * Each call returns a new ShowInputDialogHandler with userHolder set from the provider.
   */
  @Override
  public Object get() {
    ShowInputDialogHandler instance = new ShowInputDialogHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
