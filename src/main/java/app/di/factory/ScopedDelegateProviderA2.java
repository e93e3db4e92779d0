/*
 * Passes through the handler that the wrapped provider yields, as a Dagger factory. get() fetches
 * it, confirms that a module was supplied, and rejects a null handler before returning it.
 */
package app.di.factory;

import payment.action.ShowCertificateWarningDialogHandler;

public final class ScopedDelegateProviderA2 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<ShowCertificateWarningDialogHandler> provider;

  public ScopedDelegateProviderA2(NestedFactoryModule module, javax.inject.Provider<ShowCertificateWarningDialogHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    ShowCertificateWarningDialogHandler showCertificateWarningDialogHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    // A null handler fails here with a NullPointerException carrying this message rather than
    // being returned.
    dagger.internal.Preconditions.checkNotNull(showCertificateWarningDialogHandler, "Cannot return null from a non-@Nullable @Provides method");
    return showCertificateWarningDialogHandler;
  }
}
