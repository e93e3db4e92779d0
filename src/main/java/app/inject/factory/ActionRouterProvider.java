/*
 * Returns the UpbsSingBillHandler its provider yields, failing fast when either the PaymentModule
 * field or the handler is null.
 */
package app.inject.factory;

import a.a.a.a.a.c.b.paymenthandlers.UpbsSingBillHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionRouterProvider implements Factory {
  public final PaymentModule securityModule;

  public final Provider<UpbsSingBillHandler> provider;

  public ActionRouterProvider(PaymentModule securityModule, Provider<UpbsSingBillHandler> provider) {
    this.securityModule = securityModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    PaymentModule module = securityModule;
    UpbsSingBillHandler handler = provider.get();
    // throw null raises a NullPointerException with no message, unlike the handler check below,
    // which carries one.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
