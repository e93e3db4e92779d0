/*
 * Supplies GetCardholderInfoHandler from its provider, guarded by null checks on the CardModule
 * field and on the handler.
 */
package app.inject.factory;

import app.card.dispatch.GetCardholderInfoHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenModelProvider implements Factory {
  public final CardModule networkModule;

  public final Provider<GetCardholderInfoHandler> provider;

  public ScreenModelProvider(CardModule networkModule, Provider<GetCardholderInfoHandler> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CardModule module = networkModule;
    GetCardholderInfoHandler handler = provider.get();
    // The CardModule is never used beyond this test; any non-null instance lets the handler
    // through.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
