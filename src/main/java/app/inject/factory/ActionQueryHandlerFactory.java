/*
 * Supplies UpbsBillerDetailsHandler instances from an injected Provider through Factory.get(),
 * failing with NullPointerException when either the ModuleTwo field or the handler is null.
 */
package app.inject.factory;

import com.gwtplatform.dispatch.server.actionhandler.ActionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionQueryHandlerFactory implements Factory {
  public final ModuleTwo module;

  /**
   * Consulted on every get(); whether the same handler comes back each time depends on how this
   * provider is scoped.
   */
  public final Provider<app.bills.handlers.UpbsBillerDetailsHandler> providerProvider;

  public ActionQueryHandlerFactory(ModuleTwo module, Provider<app.bills.handlers.UpbsBillerDetailsHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ModuleTwo module = this.module;
    app.bills.handlers.UpbsBillerDetailsHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }

  /**
   * Static helper that builds the factory and exposes it as Factory<ActionHandler>.
   */
  public static Factory<ActionHandler> create(ModuleTwo module, Provider<app.bills.handlers.UpbsBillerDetailsHandler> provider) {
    return new ActionQueryHandlerFactory(module, provider);
  }
}
