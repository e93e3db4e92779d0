package app.inject.factory;

import a.a.a.a.a.c.b.paymenthandlers.UpbsSingBillHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ActionRouterProvider implements c {
  public final PaymentModule securityModule;

  public final a_2<UpbsSingBillHandler> provider;

  public ActionRouterProvider(PaymentModule securityModule, a_2<UpbsSingBillHandler> provider) {
    this.securityModule = securityModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    PaymentModule module = securityModule;
    UpbsSingBillHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
