package app.di.factory;

import app.di.actions.SubscribeKeyboardHandler;

public final class ScopedDelegateProviderD3 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<SubscribeKeyboardHandler> provider;

  public ScopedDelegateProviderD3(NestedFactoryModule module, q.a.a_2<SubscribeKeyboardHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Obtained ahead of the module check; a null module throws only after this handler has been
    // fetched.
    SubscribeKeyboardHandler subscribeKeyboardHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(subscribeKeyboardHandler, "Cannot return null from a non-@Nullable @Provides method");
    return subscribeKeyboardHandler;
  }
}
