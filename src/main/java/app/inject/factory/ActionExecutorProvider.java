/*
 * Supplies the GetTransferOperationFeeHandler from its provider on each get(), with the
 * PaymentModule field used only for a null check.
 */
package app.inject.factory;

import a.a.a.a.a.c.b.paymenthandlers.GetTransferOperationFeeHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionExecutorProvider implements Factory {
  public final PaymentModule securityModule;

  public final Provider<GetTransferOperationFeeHandler> provider;

  public ActionExecutorProvider(PaymentModule securityModule, Provider<GetTransferOperationFeeHandler> provider) {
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
    // A null handler fails here with Dagger's NullPointerException message instead of being
    // returned to the caller.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
