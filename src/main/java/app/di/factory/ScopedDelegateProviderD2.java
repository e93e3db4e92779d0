package app.di.factory;

import app.card.actions.ChangePinDialogHandler;

public final class ScopedDelegateProviderD2 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<ChangePinDialogHandler> provider;

  public ScopedDelegateProviderD2(NestedFactoryModule module, q.a.a_2<ChangePinDialogHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Resolved first, so a null module throws NullPointerException only after the provider has
    // already run.
    ChangePinDialogHandler changePinDialogHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(changePinDialogHandler, "Cannot return null from a non-@Nullable @Provides method");
    return changePinDialogHandler;
  }
}
