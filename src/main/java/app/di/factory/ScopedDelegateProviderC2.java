/*
 * Passes the provider's handler through as a Dagger factory value. get() asks the provider,
 * requires a non-null module, checks the handler for null, and returns it.
 */
package app.di.factory;

import actions.settings.dialog.ShowChangePasswordDialogHandler;

public final class ScopedDelegateProviderC2 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<ShowChangePasswordDialogHandler> provider;

  public ScopedDelegateProviderC2(NestedFactoryModule module, javax.inject.Provider<ShowChangePasswordDialogHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    ShowChangePasswordDialogHandler showChangePasswordDialogHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    // A null handler raises a NullPointerException with this message, so callers of get() never
    // receive null.
    dagger.internal.Preconditions.checkNotNull(showChangePasswordDialogHandler, "Cannot return null from a non-@Nullable @Provides method");
    return showChangePasswordDialogHandler;
  }
}
