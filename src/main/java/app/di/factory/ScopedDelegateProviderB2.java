/*
 * Dagger factory whose get() passes along the handler produced by its provider. It first requires
 * that both the module reference and that handler are non-null.
 */
package app.di.factory;

import actions.settings.dialog.ShowChangeLoginDialogHandler;

public final class ScopedDelegateProviderB2 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<ShowChangeLoginDialogHandler> provider;

  public ScopedDelegateProviderB2(NestedFactoryModule module, javax.inject.Provider<ShowChangeLoginDialogHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    ShowChangeLoginDialogHandler showChangeLoginDialogHandler = provider.get();
    // A missing module ends the call with a NullPointerException, and the handler already fetched
    // is discarded.
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(showChangeLoginDialogHandler, "Cannot return null from a non-@Nullable @Provides method");
    return showChangeLoginDialogHandler;
  }
}
