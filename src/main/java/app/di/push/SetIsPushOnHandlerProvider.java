package app.di.push;

import app.push.PushSettings;
import app.service.PushService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SetIsPushOnHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<PushService> pushWebServiceProvider;

  public final a_2<String> pushServiceTypeProvider;

  public final a_2<PushSettings> pushServiceProvider;

  public SetIsPushOnHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<PushService> pushWebServiceProvider,
      a_2<String> pushServiceTypeProvider,
      a_2<PushSettings> pushServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.pushWebServiceProvider = pushWebServiceProvider;
    this.pushServiceTypeProvider = pushServiceTypeProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public Object get() {
    SetIsPushOnHandler handler = new SetIsPushOnHandler();
    handler.userHolder = userHolderProvider.get();
    handler.pushWebService = pushWebServiceProvider.get();
    handler.pushServiceType = pushServiceTypeProvider.get();
    handler.pushService = pushServiceProvider.get();
    return handler;
  }
}
