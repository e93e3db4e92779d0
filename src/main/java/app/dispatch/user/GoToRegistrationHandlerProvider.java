/*
 * Dagger factory that creates a new GoToRegistrationHandler on every get call and fills its
 * userHolder and Context provider fields.
 */
package app.dispatch.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GoToRegistrationHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<Context> contextProvider;

  public GoToRegistrationHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<Context> contextProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    GoToRegistrationHandler result = new GoToRegistrationHandler();
    result.userHolder = userHolderProvider.get();
    // Unlike userHolder, the Provider object itself is handed over. No Context is obtained while
    // the handler is being built.
    result.contextProvider = contextProvider;
    return result;
  }
}
