package app.inject.factory;

import a.a.a.a.a.c.b.paymenthandlers.UpbsSetDefaultRegionIdHandler;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ActionValidatorProvider implements c {
  public final PaymentModule securityModule;

  public final a_2<UpbsSetDefaultRegionIdHandler> provider;

  public ActionValidatorProvider(PaymentModule securityModule, a_2<UpbsSetDefaultRegionIdHandler> provider) {
    this.securityModule = securityModule;
    this.provider = provider;
  }

  public static c<ActionHandler> create(PaymentModule securityModule, a_2<UpbsSetDefaultRegionIdHandler> provider) {
    return new ActionValidatorProvider(securityModule, provider);
  }

  @Override
  public Object get() {
    PaymentModule module = securityModule;
    UpbsSetDefaultRegionIdHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
