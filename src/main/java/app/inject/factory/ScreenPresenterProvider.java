package app.inject.factory;

import app.card.dispatch.GetCardOperationByPeriodLogHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ScreenPresenterProvider implements c {
  public final CardModule networkModule;

  public final a_2<GetCardOperationByPeriodLogHandler> provider;

  public ScreenPresenterProvider(CardModule networkModule, a_2<GetCardOperationByPeriodLogHandler> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CardModule module = networkModule;
    GetCardOperationByPeriodLogHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
