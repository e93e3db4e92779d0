/*
 * Forwards the handler produced by the injected provider as a Dagger factory value. The module is
 * required but otherwise unused.
 */
package app.di.factory;

import app.di.actions.SubscribeKeyboardHandler;

public final class ScopedDelegateProviderD3 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<SubscribeKeyboardHandler> provider;

  public ScopedDelegateProviderD3(NestedFactoryModule module, javax.inject.Provider<SubscribeKeyboardHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    SubscribeKeyboardHandler subscribeKeyboardHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    // Null from the provider is rejected here with a NullPointerException and this message, so
    // get() never returns null.
    dagger.internal.Preconditions.checkNotNull(subscribeKeyboardHandler, "Cannot return null from a non-@Nullable @Provides method");
    return subscribeKeyboardHandler;
  }
}
