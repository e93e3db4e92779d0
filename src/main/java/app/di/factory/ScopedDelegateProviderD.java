package app.di.factory;

import app.dispatch.call.CallActionHandler;

public final class ScopedDelegateProviderD implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<CallActionHandler> provider;

  public ScopedDelegateProviderD(NestedFactoryModule module, q.a.a_2<CallActionHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // The provider is asked on every call, before the module check; nothing is cached.
    CallActionHandler callActionHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(callActionHandler, "Cannot return null from a non-@Nullable @Provides method");
    return callActionHandler;
  }
}
