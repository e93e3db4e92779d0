package app.di.factory;

import actions.settings.certificate.GenerateAndSendKeyPairHandler;

public final class ScopedDelegateProviderD0 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<GenerateAndSendKeyPairHandler> provider;

  public ScopedDelegateProviderD0(NestedFactoryModule module, q.a.a_2<GenerateAndSendKeyPairHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Obtained before the null-module check, so the provider runs even when get() then throws
    // NullPointerException.
    GenerateAndSendKeyPairHandler generateAndSendKeyPairHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(generateAndSendKeyPairHandler, "Cannot return null from a non-@Nullable @Provides method");
    return generateAndSendKeyPairHandler;
  }
}
