/*
 * Dagger factory that forwards the handler produced by its provider. It returns the handler only
 * after confirming that the module is present and the handler is non-null.
 */
package app.di.factory;

import app.dispatch.user2.SimplifyUserEnterHandler;

public final class ScopedDelegateProviderC3 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<SimplifyUserEnterHandler> provider;

  public ScopedDelegateProviderC3(NestedFactoryModule module, javax.inject.Provider<SimplifyUserEnterHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    SimplifyUserEnterHandler simplifyUserEnterHandler = provider.get();
    // The provider has already been called by this point, so a null module still costs one
    // provider call.
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(simplifyUserEnterHandler, "Cannot return null from a non-@Nullable @Provides method");
    return simplifyUserEnterHandler;
  }
}
