package app.inject.factory;

import app.deposit.OpenDepositOrderSendSmsHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class EventDispatcherProvider implements c {
  public final FactoryBase certificateModule;

  public final a_2<OpenDepositOrderSendSmsHandler> provider;

  public EventDispatcherProvider(FactoryBase certificateModule, a_2<OpenDepositOrderSendSmsHandler> provider) {
    this.certificateModule = certificateModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    FactoryBase module = certificateModule;
    OpenDepositOrderSendSmsHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
