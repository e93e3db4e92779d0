/*
 * Dagger factory that hands back whatever handler its provider returns, with no wrapping or
 * caching of its own. Each get() call asks the provider again.
 */
package app.di.factory;

import actions.settings.dialog.SignByCertificateHandler;

public final class ScopedDelegateProviderA3 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<SignByCertificateHandler> provider;

  public ScopedDelegateProviderA3(NestedFactoryModule module, javax.inject.Provider<SignByCertificateHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    SignByCertificateHandler signByCertificateHandler = provider.get();
    // With no module supplied, this throws a NullPointerException after the provider has already
    // been called.
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(signByCertificateHandler, "Cannot return null from a non-@Nullable @Provides method");
    return signByCertificateHandler;
  }
}
