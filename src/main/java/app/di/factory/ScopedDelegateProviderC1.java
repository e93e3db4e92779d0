/*
 * Supplies the handler from the wrapped provider unchanged through the Dagger factory interface.
 * It throws a NullPointerException when the module or the handler is null.
 */
package app.di.factory;

import app.di.push.OpenBankIdScreenHandler;

public final class ScopedDelegateProviderC1 implements dagger.internal.Factory {
  /**
   * Kept only so get() can check it for null; it takes no other part in producing the result.
   */
  public final NestedFactoryModule module;

  public final javax.inject.Provider<OpenBankIdScreenHandler> provider;

  public ScopedDelegateProviderC1(NestedFactoryModule module, javax.inject.Provider<OpenBankIdScreenHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    OpenBankIdScreenHandler openBankIdScreenHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(openBankIdScreenHandler, "Cannot return null from a non-@Nullable @Provides method");
    return openBankIdScreenHandler;
  }
}
