/*
 * Hands out the GetInBankAccountOwnerInfoHandler from its provider, guarded by null checks on the
 * ProviderScope field and on the handler.
 */
package app.inject.factory;

import app.dispatch.handler.account.GetInBankAccountOwnerInfoHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigLoaderProvider implements Factory {
  public final ProviderScope providerScope;

  public final Provider<GetInBankAccountOwnerInfoHandler> provider;

  public ConfigLoaderProvider(ProviderScope providerScope, Provider<GetInBankAccountOwnerInfoHandler> provider) {
    this.providerScope = providerScope;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ProviderScope module = providerScope;
    // The provider is called first, so its side effects happen even when the module check below
    // then throws.
    GetInBankAccountOwnerInfoHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
