/*
 * Supplies GetPrivateAccountListHandler instances from its provider; the ProviderScope field is
 * never read beyond a null test.
 */
package app.inject.factory;

import app.dispatch.handler.account.GetPrivateAccountListHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigSourceProvider implements Factory {
  public final ProviderScope providerScope;

  public final Provider<GetPrivateAccountListHandler> provider;

  public ConfigSourceProvider(ProviderScope providerScope, Provider<GetPrivateAccountListHandler> provider) {
    this.providerScope = providerScope;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ProviderScope module = providerScope;
    GetPrivateAccountListHandler handler = provider.get();
    // A null ProviderScope makes every get() call throw a bare NullPointerException, since the
    // field is final and fixed at construction.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
