package app.di.factory;

import app.dispatch.user.LogoutHandler;

public final class ScopedDelegateProviderA0 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<LogoutHandler> provider;

  public ScopedDelegateProviderA0(NestedFactoryModule module, q.a.a_2<LogoutHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Fetched before the module check, so the handler is obtained even when a null module then
    // throws.
    LogoutHandler logoutHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(logoutHandler, "Cannot return null from a non-@Nullable @Provides method");
    return logoutHandler;
  }
}
