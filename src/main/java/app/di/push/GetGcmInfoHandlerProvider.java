package app.di.push;

import app.push.PushSettings;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetGcmInfoHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<PushSettings> pushServiceProvider;

  public final a_2<UserSession> settingsCacheProvider;

  public GetGcmInfoHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<PushSettings> pushServiceProvider,
      a_2<UserSession> settingsCacheProvider) {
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
