/*
 * Returns the GetCardOperationByPeriodLogHandler its provider yields, failing with
 * NullPointerException when the CardModule field or the handler is null.
 */
package app.inject.factory;

import app.card.dispatch.GetCardOperationByPeriodLogHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenPresenterProvider implements Factory {
  public final CardModule networkModule;

  public final Provider<GetCardOperationByPeriodLogHandler> provider;

  public ScreenPresenterProvider(CardModule networkModule, Provider<GetCardOperationByPeriodLogHandler> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CardModule module = networkModule;
    // Each get() calls the provider anew, so whether handlers are reused depends on that provider,
    // not on this class.
    GetCardOperationByPeriodLogHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
