/*
 * Supplies the handler obtained from the injected provider, unchanged, as a Dagger factory result.
 * The module instance is only checked for presence and is never otherwise used.
 */
package app.di.factory;

import app.dispatch.user.LogoutHandler;

public final class ScopedDelegateProviderA0 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<LogoutHandler> provider;

  public ScopedDelegateProviderA0(NestedFactoryModule module, javax.inject.Provider<LogoutHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    LogoutHandler logoutHandler = provider.get();
    if (instance == null) {
      // Throwing null raises a NullPointerException when no module was supplied.
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(logoutHandler, "Cannot return null from a non-@Nullable @Provides method");
    return logoutHandler;
  }
}
