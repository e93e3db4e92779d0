/*
 * Dagger factory handing out OpenDepositOrderSendSmsHandler: get() resolves it from the provider
 * and rejects a null FactoryBase field or a null handler.
 */
package app.inject.factory;

import app.deposit.OpenDepositOrderSendSmsHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDispatcherProvider implements Factory {
  public final FactoryBase certificateModule;

  public final Provider<OpenDepositOrderSendSmsHandler> provider;

  public EventDispatcherProvider(FactoryBase certificateModule, Provider<OpenDepositOrderSendSmsHandler> provider) {
    this.certificateModule = certificateModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    FactoryBase module = certificateModule;
    OpenDepositOrderSendSmsHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    // The message names the non-@Nullable contract, so a null from the provider surfaces as this
    // NullPointerException rather than reaching the caller.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
