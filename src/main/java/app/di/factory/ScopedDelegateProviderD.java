/*
 * Returns the handler given by the injected provider, unchanged, as this Dagger factory's result.
 * The module and the handler must both be non-null.
 */
package app.di.factory;

import app.dispatch.call.CallActionHandler;

public final class ScopedDelegateProviderD implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<CallActionHandler> provider;

  public ScopedDelegateProviderD(NestedFactoryModule module, javax.inject.Provider<CallActionHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    CallActionHandler callActionHandler = provider.get();
    if (instance == null) {
      // Throwing null raises a NullPointerException when no module was supplied, ending the call
      // before the handler check.
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(callActionHandler, "Cannot return null from a non-@Nullable @Provides method");
    return callActionHandler;
  }
}
