package app.inject.factory;

import app.card.dispatch.GetCardholderInfoHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ScreenModelProvider implements c {
  public final CardModule networkModule;

  public final a_2<GetCardholderInfoHandler> provider;

  public ScreenModelProvider(CardModule networkModule, a_2<GetCardholderInfoHandler> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CardModule module = networkModule;
    GetCardholderInfoHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
