package app.di.factory;

import app.dispatch.user2.SimplifyUserEnterHandler;

public final class ScopedDelegateProviderC3 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<SimplifyUserEnterHandler> provider;

  public ScopedDelegateProviderC3(NestedFactoryModule module, q.a.a_2<SimplifyUserEnterHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Resolved ahead of the module check; a null module throws only after this handler has been
    // obtained.
    SimplifyUserEnterHandler simplifyUserEnterHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(simplifyUserEnterHandler, "Cannot return null from a non-@Nullable @Provides method");
    return simplifyUserEnterHandler;
  }
}
