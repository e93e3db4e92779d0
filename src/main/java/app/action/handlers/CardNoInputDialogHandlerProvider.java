/*
 * Builds a new CardNoInputDialogHandler on each get call and fills its inherited userHolder field
 * from the injected provider, because the handler's constructor takes no dependencies.
 */
package app.action.handlers;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import javax.inject.Provider;

public final class CardNoInputDialogHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public CardNoInputDialogHandlerProvider(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    CardNoInputDialogHandler instance = new CardNoInputDialogHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
