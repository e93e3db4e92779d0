/*
 * Yields the provider's handler directly as a Dagger factory value, with null checks on the module
 * and on the result.
 */
package app.di.factory;

import actions.settings.dialog.SignMessageHandler;

public final class ScopedDelegateProviderB3 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<SignMessageHandler> provider;

  public ScopedDelegateProviderB3(NestedFactoryModule module, javax.inject.Provider<SignMessageHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    SignMessageHandler signMessageHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    // A null handler throws a NullPointerException with this message instead of being returned to
    // the caller.
    dagger.internal.Preconditions.checkNotNull(signMessageHandler, "Cannot return null from a non-@Nullable @Provides method");
    return signMessageHandler;
  }
}
