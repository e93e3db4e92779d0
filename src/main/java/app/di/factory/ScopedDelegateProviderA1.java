package app.di.factory;

import app.dispatch.action.OpenPdfHandler;

public final class ScopedDelegateProviderA1 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<OpenPdfHandler> provider;

  public ScopedDelegateProviderA1(NestedFactoryModule module, q.a.a_2<OpenPdfHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Nothing is cached here; every call asks the injected provider again, and does so before the
    // null-module check.
    OpenPdfHandler openPdfHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(openPdfHandler, "Cannot return null from a non-@Nullable @Provides method");
    return openPdfHandler;
  }
}
