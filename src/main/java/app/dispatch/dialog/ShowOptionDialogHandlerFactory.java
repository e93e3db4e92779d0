/*
 * Creates a ShowInfoDialogHandler on each get() call. The UserHolder is resolved immediately and
 * stored on the handler. For the Context, the provider itself is handed over, so the handler looks
 * up the Context only when it calls get().
 */
package app.dispatch.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOptionDialogHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<Context> contextProvider;

  public ShowOptionDialogHandlerFactory(
      Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowInfoDialogHandler get() {
    ShowInfoDialogHandler instance = new ShowInfoDialogHandler();
    instance.userHolder = userHolderProvider.get();
    instance.contextProvider = contextProvider;
    return instance;
  }
}
