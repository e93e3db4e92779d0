package app.inject.factory;

import app.dispatch.handler.account.GetInBankAccountOwnerInfoHandler;

import l.h.a.a.d.l.t.b;

import m.b.c;

import q.a.a_2;

public final class ConfigLoaderProvider implements c {
  public final ProviderScope providerScope;

  public final a_2<GetInBankAccountOwnerInfoHandler> provider;

  public ConfigLoaderProvider(ProviderScope providerScope, a_2<GetInBankAccountOwnerInfoHandler> provider) {
    this.providerScope = providerScope;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ProviderScope module = providerScope;
    GetInBankAccountOwnerInfoHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
