/*
 * Dagger factory that builds a ShowCreateMessageDialogHandler on each get call and sets its public
 * members from the supplied providers.
 */
package app.dispatch.message;

import javax.inject.Provider;

import app.session.UserSession;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.message.create.ShowCreateMessageDialogResponse;

public final class ShowCreateMessageDialogHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<ShowCreateMessageDialogResponse> responseProvider;

  public final Provider<UserSession> dialogSettingsProvider;

  public ShowCreateMessageDialogHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ShowCreateMessageDialogResponse> responseProvider, Provider<UserSession> dialogSettingsProvider) {
    this.userHolderProvider = userHolderProvider;
    this.responseProvider = responseProvider;
    this.dialogSettingsProvider = dialogSettingsProvider;
  }

  @Override
  public Object get() {
    ShowCreateMessageDialogHandler instance = new ShowCreateMessageDialogHandler();
    // Set members into the instance
    instance.userHolder = userHolderProvider.get();
    // The Provider itself is stored, not a value from it, so the handler can ask for a response
    // whenever it needs one.
    instance.responseProvider = responseProvider;
    // The dialog settings are resolved once, here, and stay fixed for the life of this handler
    // instance.
    instance.dialogSettings = dialogSettingsProvider.get();
    return instance;
  }
}
