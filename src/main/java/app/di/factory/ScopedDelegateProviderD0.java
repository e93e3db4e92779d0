/*
 * Exposes the handler from its provider through the Dagger factory interface. get() fetches it,
 * rejects a missing module, then rejects a null handler, and otherwise returns it as received.
 */
package app.di.factory;

import actions.settings.certificate.GenerateAndSendKeyPairHandler;

public final class ScopedDelegateProviderD0 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<GenerateAndSendKeyPairHandler> provider;

  public ScopedDelegateProviderD0(NestedFactoryModule module, javax.inject.Provider<GenerateAndSendKeyPairHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Requested anew on each get() call; whether the same instance comes back depends on the
    // provider.
    GenerateAndSendKeyPairHandler generateAndSendKeyPairHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(generateAndSendKeyPairHandler, "Cannot return null from a non-@Nullable @Provides method");
    return generateAndSendKeyPairHandler;
  }
}
