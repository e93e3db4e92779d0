package actions.settings.dialog;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetQrParingCodeHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<v.b.a.c> eventBusProvider;

  public GetQrParingCodeHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<v.b.a.c> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    GetQrParingCodeHandler handler = new GetQrParingCodeHandler();
    handler.userHolder = userHolderProvider.get();
    handler.eventBus = eventBusProvider.get();
    return handler;
  }
}
