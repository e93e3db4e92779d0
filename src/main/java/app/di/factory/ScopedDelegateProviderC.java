/*
 * Hands out the handler from the injected provider as a Dagger factory. The module is only tested
 * for null, and the handler is returned as received.
 */
package app.di.factory;

import app.dispatch.action.HideKeyboardHandler;

public final class ScopedDelegateProviderC implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<HideKeyboardHandler> provider;

  /**
   * Both references are stored as given; a null provider would fail only at the provider.get()
   * call inside get().
   */
  public ScopedDelegateProviderC(NestedFactoryModule module, javax.inject.Provider<HideKeyboardHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    HideKeyboardHandler hideKeyboardHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(hideKeyboardHandler, "Cannot return null from a non-@Nullable @Provides method");
    return hideKeyboardHandler;
  }
}
