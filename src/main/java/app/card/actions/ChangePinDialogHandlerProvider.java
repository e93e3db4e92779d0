package app.card.actions;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds a new handler and sets its userHolder from the injected provider.
 */
public final class ChangePinDialogHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public ChangePinDialogHandlerProvider(a_2<UserHolder> userHolderProvider) {  this.userHolderProvider = userHolderProvider; }

  @Override
  public Object get() {
    ChangePinDialogHandler instance = new ChangePinDialogHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
    }
}
