package app.di.factory;

import app.dispatch.user.OpenFileHandler;

public final class ScopedDelegateProviderD1 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<OpenFileHandler> provider;

  public ScopedDelegateProviderD1(NestedFactoryModule module, q.a.a_2<OpenFileHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Fetched before the module check; each call asks the provider again and caches nothing.
    OpenFileHandler openFileHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(openFileHandler, "Cannot return null from a non-@Nullable @Provides method");
    return openFileHandler;
  }
}
