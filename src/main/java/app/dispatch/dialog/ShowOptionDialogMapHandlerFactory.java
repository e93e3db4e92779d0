/*
 * Creates a ShowOptionDialogMapHandler on each get() call, setting its userHolder from the
 * UserHolder provider.
 */
package app.dispatch.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowOptionDialogMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOptionDialogMapHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<ShowOptionDialogMapResponse> responseProvider;

  public ShowOptionDialogMapHandlerFactory(
      Provider<UserHolder> userHolderProvider,
      Provider<ShowOptionDialogMapResponse> responseProvider) {
    this.userHolderProvider = userHolderProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public ShowOptionDialogMapHandler get() {
    ShowOptionDialogMapHandler instance = new ShowOptionDialogMapHandler();
    instance.userHolder = userHolderProvider.get();
    // The response provider is stored rather than resolved, so the handler decides when to obtain
    // a ShowOptionDialogMapResponse instead of receiving one instance fixed at construction.
    instance.mapResponseProvider = responseProvider;
    return instance;
  }
}
