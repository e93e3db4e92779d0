/*
 * Creates a new MasterpassInfoDialogHandler on every get() call and sets its userHolder field from
 * the injected provider before returning it.
 */
package app.card.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class MasterpassInfoDialogHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public MasterpassInfoDialogHandlerProvider(Provider<UserHolder> userHolderProvider) {  this.userHolderProvider = userHolderProvider; }

  @Override
  public Object get() {
    MasterpassInfoDialogHandler instance = new MasterpassInfoDialogHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
    }
}
