/*
 * Returns the handler obtained from its provider as this Dagger factory's product. It does so only
 * when the module is present and the handler is not null.
 */
package app.di.factory;

import app.dispatch.action.ErrorSubscriberHandler;

public final class ScopedDelegateProviderC0 implements dagger.internal.Factory {
  public final NestedFactoryModule module;

  public final javax.inject.Provider<ErrorSubscriberHandler> provider;

  public ScopedDelegateProviderC0(NestedFactoryModule module, javax.inject.Provider<ErrorSubscriberHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    NestedFactoryModule instance = module;
    // Fetched before the module test, so the provider is invoked even on a call that then throws.
    ErrorSubscriberHandler errorSubscriberHandler = provider.get();
    if (instance == null) {
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(errorSubscriberHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorSubscriberHandler;
  }
}
