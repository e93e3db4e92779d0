/*
 * Returns the handler supplied by the wrapped provider, unchanged, as this Dagger factory's value.
 * The module must be present but is otherwise unused.
 */
package app.di.factory;

import app.di.push.Open3ds2ScreenHandler;

public final class ScopedDelegateProviderB1 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<Open3ds2ScreenHandler> provider;

  public ScopedDelegateProviderB1(NestedFactoryModule module, javax.inject.Provider<Open3ds2ScreenHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Obtained on every get() call; because the provider is asked first, its work happens even if
    // the module check then fails.
    Open3ds2ScreenHandler open3ds2ScreenHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(open3ds2ScreenHandler, "Cannot return null from a non-@Nullable @Provides method");
    return open3ds2ScreenHandler;
  }
}
