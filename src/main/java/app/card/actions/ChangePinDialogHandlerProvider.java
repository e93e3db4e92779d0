/*
 * Creates a new ChangePinDialogHandler on every get() call and sets its userHolder field from the
 * injected provider, so each handler holds whatever UserHolder the provider returns at that
 * moment.
 */
package app.card.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ChangePinDialogHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public ChangePinDialogHandlerProvider(Provider<UserHolder> userHolderProvider) {  this.userHolderProvider = userHolderProvider; }

  @Override
  public Object get() {
    ChangePinDialogHandler instance = new ChangePinDialogHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
    }
}
