package app.inject.factory;

import app.deposit.PrepareDepositOperationHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class EventListenerProvider implements c {
  public final FactoryBase certificateModule;

  public final a_2<PrepareDepositOperationHandler> provider;

  public EventListenerProvider(FactoryBase certificateModule, a_2<PrepareDepositOperationHandler> provider) {
    this.certificateModule = certificateModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    FactoryBase module = certificateModule;
    PrepareDepositOperationHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
