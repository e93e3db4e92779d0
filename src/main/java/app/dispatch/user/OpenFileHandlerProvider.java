/*
 * Dagger factory that creates a new OpenFileHandler on every get call and sets only its inherited
 * userHolder field.
 */
package app.dispatch.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OpenFileHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public OpenFileHandlerProvider(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    OpenFileHandler result = new OpenFileHandler();
    result.userHolder = userHolderProvider.get();
    return result;
  }
}
