package app.inject.factory;

import a.a.a.a.a.c.b.paymenthandlers.GetTransferOperationFeeHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ActionExecutorProvider implements c {
  public final PaymentModule securityModule;

  public final a_2<GetTransferOperationFeeHandler> provider;

  public ActionExecutorProvider(PaymentModule securityModule, a_2<GetTransferOperationFeeHandler> provider) {
    this.securityModule = securityModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    PaymentModule module = securityModule;
    GetTransferOperationFeeHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
