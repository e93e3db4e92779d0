/*
 * Dagger factory for GetCardOperationLogHandler that forwards the provider's instance once the
 * CardModule field and the handler are non-null.
 */
package app.inject.factory;

import app.card.dispatch.GetCardOperationLogHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateProvider implements Factory {
  public final CardModule networkModule;

  public final Provider<GetCardOperationLogHandler> provider;

  public ScreenStateProvider(CardModule networkModule, Provider<GetCardOperationLogHandler> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CardModule module = networkModule;
    GetCardOperationLogHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    // Passing this check means the handler is returned unchanged as an Object for the caller to
    // cast.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
