/*
 * Returns the OpenDepositOrderListHandler given by its provider, after null checks on the
 * FactoryBase field and on the handler.
 */
package app.inject.factory;

import app.deposit.OpenDepositOrderListHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBusProvider implements Factory {
  public final FactoryBase certificateModule;

  public final Provider<OpenDepositOrderListHandler> provider;

  public EventBusProvider(FactoryBase certificateModule, Provider<OpenDepositOrderListHandler> provider) {
    this.certificateModule = certificateModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    FactoryBase module = certificateModule;
    OpenDepositOrderListHandler handler = provider.get();
    // The FactoryBase instance is only tested here and never used otherwise, so any non-null
    // module lets the call through.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
