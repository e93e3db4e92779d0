/*
 * Dagger factory that returns the handler from its wrapped provider unchanged. It first checks
 * that the module reference and the handler are both non-null.
 */
package app.di.factory;

import app.card.actions.ChangePinDialogHandler;

public final class ScopedDelegateProviderD2 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<ChangePinDialogHandler> provider;

  public ScopedDelegateProviderD2(NestedFactoryModule module, javax.inject.Provider<ChangePinDialogHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // The provider runs before the module check, so it is called even when the module is missing.
    ChangePinDialogHandler changePinDialogHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(changePinDialogHandler, "Cannot return null from a non-@Nullable @Provides method");
    return changePinDialogHandler;
  }
}
