package app.inject.factory;

import app.card.dispatch.GetCardOperationLogHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ScreenStateProvider implements c {
  public final CardModule networkModule;

  public final a_2<GetCardOperationLogHandler> provider;

  public ScreenStateProvider(CardModule networkModule, a_2<GetCardOperationLogHandler> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CardModule module = networkModule;
    GetCardOperationLogHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
