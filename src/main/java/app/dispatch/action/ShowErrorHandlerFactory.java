/*
 * Dagger factory that creates a new ShowErrorHandler on every get call and fills its public
 * fields. The user holder, preferences and session are resolved at build time and stored under the
 * handler's field names store and formatter. The context is forwarded as its provider, so the
 * runnable can resolve it later on the UI thread.
 */
package app.dispatch.action;

import android.content.Context;

import app.core.AppPreferences;
import app.session.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowErrorHandlerFactory implements Factory<ShowErrorHandler> {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<Context> contextProvider;

  public ShowErrorHandlerFactory(final Provider<UserHolder> userHolderProvider,
      final Provider<AppPreferences> preferencesProvider, final Provider<UserSession> sessionProvider,
      final Provider<Context> contextProvider) {
    this.userHolderProvider = userHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowErrorHandler get() {
    ShowErrorHandler handler = new ShowErrorHandler();
    handler.userHolder = this.userHolderProvider.get();
    handler.store = this.preferencesProvider.get();
    handler.formatter = this.sessionProvider.get();
    // Only the provider is stored; ShowErrorRunnable calls get on it when it constructs the
    // dialog.
    handler.context = this.contextProvider;
    return handler;
  }
}
