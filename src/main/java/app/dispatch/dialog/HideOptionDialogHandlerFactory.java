/*
 * Builds a HideOptionDialogMapHandler on each get() call and sets its userHolder from the
 * provider, so every handler gets whatever UserHolder that provider returns at that moment.
 */
package app.dispatch.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class HideOptionDialogHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  public HideOptionDialogHandlerFactory(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public HideOptionDialogMapHandler get() {
    HideOptionDialogMapHandler instance = new HideOptionDialogMapHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
