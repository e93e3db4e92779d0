/*
 * Returns the handler produced by the wrapped provider as this Dagger factory's result, and
 * requires both a non-null module and a non-null handler.
 */
package app.di.factory;

import app.dispatch.action.OpenPdfHandler;

public final class ScopedDelegateProviderA1 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<OpenPdfHandler> provider;

  public ScopedDelegateProviderA1(NestedFactoryModule module, javax.inject.Provider<OpenPdfHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // The provider is called before the module check, so it runs even when the module turns out to
    // be null.
    OpenPdfHandler openPdfHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(openPdfHandler, "Cannot return null from a non-@Nullable @Provides method");
    return openPdfHandler;
  }
}
