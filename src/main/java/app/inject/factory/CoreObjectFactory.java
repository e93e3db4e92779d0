/*
 * Returns a RemindLoginByPhoneHandler taken from the injected Provider each time get() runs, after
 * null checks on the ScopeModule reference and the handler.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreObjectFactory implements Factory {
  public final ScopeModule module;

  public final Provider<app.userrecovery.handlers.RemindLoginByPhoneHandler> providerProvider;

  public CoreObjectFactory(ScopeModule module, Provider<app.userrecovery.handlers.RemindLoginByPhoneHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ScopeModule module = this.module;
    app.userrecovery.handlers.RemindLoginByPhoneHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Dagger's check throws NullPointerException with this message if the provider returned null.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
