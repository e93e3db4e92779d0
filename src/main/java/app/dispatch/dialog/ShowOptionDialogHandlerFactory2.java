/*
 * Builds a ShowPhoneAsLoginInfoHandler on each get() call and sets its userHolder from the
 * provider. No other field is set here, so the handler relies only on what its constructor and
 * superclass prepare.
 */
package app.dispatch.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOptionDialogHandlerFactory2 implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  public ShowOptionDialogHandlerFactory2(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public ShowPhoneAsLoginInfoHandler get() {
    ShowPhoneAsLoginInfoHandler instance = new ShowPhoneAsLoginInfoHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
