package app.di.factory;

import actions.settings.dialog.ShowChangeLoginDialogHandler;

public final class ScopedDelegateProviderB2 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<ShowChangeLoginDialogHandler> provider;

  public ScopedDelegateProviderB2(NestedFactoryModule module, q.a.a_2<ShowChangeLoginDialogHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Obtained before the null-module check, so the provider runs even when get() then throws
    // NullPointerException.
    ShowChangeLoginDialogHandler showChangeLoginDialogHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(showChangeLoginDialogHandler, "Cannot return null from a non-@Nullable @Provides method");
    return showChangeLoginDialogHandler;
  }
}
