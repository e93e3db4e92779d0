package app.card.actions;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() creates a fresh MasterpassInfoDialogHandler and sets its userHolder from the injected
 * provider.
 */
public final class MasterpassInfoDialogHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public MasterpassInfoDialogHandlerProvider(a_2<UserHolder> userHolderProvider) {  this.userHolderProvider = userHolderProvider; }

  @Override
  public Object get() {
    MasterpassInfoDialogHandler instance = new MasterpassInfoDialogHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
    }
}
