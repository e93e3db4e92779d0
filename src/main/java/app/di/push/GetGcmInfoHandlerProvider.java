/*
 * Dagger factory that creates a new GetGcmInfoHandler on each get() call. It fills the handler's
 * user holder, the PushSettings it reads the push state and token from, and the UserSession whose
 * pushEnabled flag decides whether those reads happen.
 */
package app.di.push;

import app.push.PushSettings;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetGcmInfoHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<PushSettings> pushServiceProvider;

  public final Provider<UserSession> settingsCacheProvider;

  public GetGcmInfoHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<PushSettings> pushServiceProvider,
      Provider<UserSession> settingsCacheProvider) {
    this.userHolderProvider = userHolderProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.settingsCacheProvider = settingsCacheProvider;
  }

  @Override
  public Object get() {
    GetGcmInfoHandler handler = new GetGcmInfoHandler();
    handler.userHolder = userHolderProvider.get();
    handler.pushService = pushServiceProvider.get();
    handler.settingsCache = settingsCacheProvider.get();
    return handler;
  }
}
