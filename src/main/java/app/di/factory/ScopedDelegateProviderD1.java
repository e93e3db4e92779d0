/*
 * Passes along the provider's handler as a Dagger factory result, with null checks on the module
 * and on the handler.
 */
package app.di.factory;

import app.dispatch.user.OpenFileHandler;

public final class ScopedDelegateProviderD1 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<OpenFileHandler> provider;

  public ScopedDelegateProviderD1(NestedFactoryModule module, javax.inject.Provider<OpenFileHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    OpenFileHandler openFileHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    // A null handler throws a NullPointerException with this message instead of being returned.
    dagger.internal.Preconditions.checkNotNull(openFileHandler, "Cannot return null from a non-@Nullable @Provides method");
    return openFileHandler;
  }
}
