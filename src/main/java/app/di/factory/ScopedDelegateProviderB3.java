package app.di.factory;

import actions.settings.dialog.SignMessageHandler;

public final class ScopedDelegateProviderB3 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<SignMessageHandler> provider;

  public ScopedDelegateProviderB3(NestedFactoryModule module, q.a.a_2<SignMessageHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Nothing is cached here; each call asks the provider again, ahead of the module check.
    SignMessageHandler signMessageHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(signMessageHandler, "Cannot return null from a non-@Nullable @Provides method");
    return signMessageHandler;
  }
}
