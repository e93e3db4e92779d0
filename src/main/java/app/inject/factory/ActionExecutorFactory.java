/*
 * Dagger factory that hands out the GetTransferOperationFeeHandler taken from its provider, after
 * checking that the PaymentModule reference and the handler are both non-null.
 */
package app.inject.factory;

import a.a.a.a.a.c.b.paymenthandlers.GetTransferOperationFeeHandler;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionExecutorFactory implements Factory {
  public final PaymentModule securityModule;

  public final Provider<GetTransferOperationFeeHandler> provider;

  public ActionExecutorFactory(PaymentModule securityModule, Provider<GetTransferOperationFeeHandler> provider) {
    this.securityModule = securityModule;
    this.provider = provider;
  }

  /**
   * Static entry point typed as Factory of ActionHandler; it only calls the constructor.
   */
  public static Factory<ActionHandler> create(PaymentModule securityModule, Provider<GetTransferOperationFeeHandler> provider) {
    return new ActionExecutorFactory(securityModule, provider);
  }

  @Override
  public Object get() {
    PaymentModule module = securityModule;
    GetTransferOperationFeeHandler handler = provider.get();
    // The handler is fetched before this check, so it is created even when the module is missing
    // and the call then ends in a NullPointerException.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
