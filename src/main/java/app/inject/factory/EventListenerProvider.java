/*
 * Supplies PrepareDepositOperationHandler from its provider, with the FactoryBase reference kept
 * only to fail fast when it is null.
 */
package app.inject.factory;

import app.deposit.PrepareDepositOperationHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListenerProvider implements Factory {
  public final FactoryBase certificateModule;

  public final Provider<PrepareDepositOperationHandler> provider;

  public EventListenerProvider(FactoryBase certificateModule, Provider<PrepareDepositOperationHandler> provider) {
    this.certificateModule = certificateModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    FactoryBase module = certificateModule;
    // Fetched before the module test, so the provider runs on every call even when the call then
    // throws.
    PrepareDepositOperationHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
