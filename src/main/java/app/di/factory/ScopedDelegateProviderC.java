package app.di.factory;

import app.dispatch.action.HideKeyboardHandler;

public final class ScopedDelegateProviderC implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<HideKeyboardHandler> provider;

  public ScopedDelegateProviderC(NestedFactoryModule module, q.a.a_2<HideKeyboardHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Resolved before the module check, so a null module throws only after this provider has run.
    HideKeyboardHandler hideKeyboardHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(hideKeyboardHandler, "Cannot return null from a non-@Nullable @Provides method");
    return hideKeyboardHandler;
  }
}
