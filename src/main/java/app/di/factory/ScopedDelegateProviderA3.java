package app.di.factory;

import actions.settings.dialog.SignByCertificateHandler;

public final class ScopedDelegateProviderA3 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<SignByCertificateHandler> provider;

  public ScopedDelegateProviderA3(NestedFactoryModule module, q.a.a_2<SignByCertificateHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Resolved first; a null module throws NullPointerException only after this handler has
    // already been obtained.
    SignByCertificateHandler signByCertificateHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(signByCertificateHandler, "Cannot return null from a non-@Nullable @Provides method");
    return signByCertificateHandler;
  }
}
