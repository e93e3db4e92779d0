/*
 * Builds a new ShowInputDialogHandler on each get call and sets its inherited userHolder field
 * from the injected provider, because the handler's constructor takes no dependencies.
 */
package app.action.handlers;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import javax.inject.Provider;

public final class ShowInputDialogHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public ShowInputDialogHandlerProvider(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    ShowInputDialogHandler instance = new ShowInputDialogHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
