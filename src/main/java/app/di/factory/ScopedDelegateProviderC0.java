package app.di.factory;

import app.dispatch.action.ErrorSubscriberHandler;

public final class ScopedDelegateProviderC0 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<ErrorSubscriberHandler> provider;

  public ScopedDelegateProviderC0(NestedFactoryModule module, q.a.a_2<ErrorSubscriberHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Fetched first; a null module then throws NullPointerException after the provider has already
    // been called.
    ErrorSubscriberHandler errorSubscriberHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(errorSubscriberHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorSubscriberHandler;
  }
}
