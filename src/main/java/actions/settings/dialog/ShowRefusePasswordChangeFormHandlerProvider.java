/*
 * Dagger factory that makes a new ShowRefusePasswordChangeFormHandler per get() call. The handler
 * is typed as BaseActionHandler, so the only field set is the inherited user holder.
 */
package actions.settings.dialog;

import app.dispatch.base.BaseActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowRefusePasswordChangeFormHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public ShowRefusePasswordChangeFormHandlerProvider(
      Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    BaseActionHandler handler = new ShowRefusePasswordChangeFormHandler();
    handler.userHolder = userHolderProvider.get();
    return handler;
  }
}
