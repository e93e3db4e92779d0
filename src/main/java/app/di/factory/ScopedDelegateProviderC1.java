package app.di.factory;

import app.di.push.OpenBankIdScreenHandler;

public final class ScopedDelegateProviderC1 implements m.b.c {
  public final NestedFactoryModule module;

  public final q.a.a_2<OpenBankIdScreenHandler> provider;

  public ScopedDelegateProviderC1(NestedFactoryModule module, q.a.a_2<OpenBankIdScreenHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Each call asks the provider again, before checking the module, and keeps no copy here.
    OpenBankIdScreenHandler openBankIdScreenHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    l.h.a.a.d.l.t.b.f(openBankIdScreenHandler, "Cannot return null from a non-@Nullable @Provides method");
    return openBankIdScreenHandler;
  }
}
