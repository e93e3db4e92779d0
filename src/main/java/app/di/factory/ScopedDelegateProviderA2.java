package app.di.factory;

import payment.action.ShowCertificateWarningDialogHandler;

/**
 * Hands out the handler from the injected provider, caching nothing itself.
 */
public final class ScopedDelegateProviderA2 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<ShowCertificateWarningDialogHandler> provider;

  public ScopedDelegateProviderA2(NestedFactoryModule module, q.a.a_2<ShowCertificateWarningDialogHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Obtained before the module check, so the provider runs even when a null module makes get()
    // throw.
    ShowCertificateWarningDialogHandler showCertificateWarningDialogHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(showCertificateWarningDialogHandler, "Cannot return null from a non-@Nullable @Provides method");
    return showCertificateWarningDialogHandler;
  }
}
