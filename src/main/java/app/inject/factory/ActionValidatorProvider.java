/*
 * Dagger factory for UpbsSetDefaultRegionIdHandler: get() asks the provider for a handler,
 * verifies that the PaymentModule field and the handler are non-null, and returns the handler
 * unchanged.
 */
package app.inject.factory;

import a.a.a.a.a.c.b.paymenthandlers.UpbsSetDefaultRegionIdHandler;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionValidatorProvider implements Factory {
  public final PaymentModule securityModule;

  public final Provider<UpbsSetDefaultRegionIdHandler> provider;

  public ActionValidatorProvider(PaymentModule securityModule, Provider<UpbsSetDefaultRegionIdHandler> provider) {
    this.securityModule = securityModule;
    this.provider = provider;
  }

  /**
   * Builds the factory typed as Factory of ActionHandler without validating either argument; a
   * null module only shows up later, when get() runs.
   */
  public static Factory<ActionHandler> create(PaymentModule securityModule, Provider<UpbsSetDefaultRegionIdHandler> provider) {
    return new ActionValidatorProvider(securityModule, provider);
  }

  @Override
  public Object get() {
    PaymentModule module = securityModule;
    UpbsSetDefaultRegionIdHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
