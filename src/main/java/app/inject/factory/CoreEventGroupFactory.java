/*
 * Delegates get() to a Provider of ResetPasswordByLoginHandler, so each call yields whatever that
 * provider returns, provided neither the handler nor the ScopeModule reference is null.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreEventGroupFactory implements Factory {
  public final ScopeModule module;

  public final Provider<app.userrecovery.handlers.ResetPasswordByLoginHandler> providerProvider;

  public CoreEventGroupFactory(ScopeModule module, Provider<app.userrecovery.handlers.ResetPasswordByLoginHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ScopeModule module = this.module;
    // Obtained before the module check, so the provider is called even when that check then
    // throws.
    app.userrecovery.handlers.ResetPasswordByLoginHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
