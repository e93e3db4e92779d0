/*
 * Hands out a CheckUpbsPaymentDataHandler taken from an injected Provider, after checking that the
 * ModuleTwo reference and the handler are non-null.
 */
package app.inject.factory;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionHandlerFactory2 implements Factory {
  public final ModuleTwo module;

  public final Provider<a.a.a.a.a.c.b.paymenthandlers.CheckUpbsPaymentDataHandler> providerProvider;

  public ActionHandlerFactory2(ModuleTwo module, Provider<a.a.a.a.a.c.b.paymenthandlers.CheckUpbsPaymentDataHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleTwo module = this.module;
    // Asked before the module check, so a null module still costs one provider call before the
    // exception.
    a.a.a.a.a.c.b.paymenthandlers.CheckUpbsPaymentDataHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  /**
   * Returns the new factory typed as Factory<ActionHandler>, so callers can store it among action
   * handler factories.
   */
  public static Factory<ActionHandler> create(ModuleTwo module, Provider<a.a.a.a.a.c.b.paymenthandlers.CheckUpbsPaymentDataHandler> provider) {
    return new ActionHandlerFactory2(module, provider);
  }
}
