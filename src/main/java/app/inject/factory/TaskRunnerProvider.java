/*
 * Hands out the ErrorLogHandler from its provider, with the ProviderGroup field serving only as a
 * null guard.
 */
package app.inject.factory;

import app.dispatch.logger.ErrorLogHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRunnerProvider implements Factory {
  public final ProviderGroup providerGroup;

  public final Provider<ErrorLogHandler> provider;

  public TaskRunnerProvider(ProviderGroup providerGroup, Provider<ErrorLogHandler> provider) {
    this.providerGroup = providerGroup;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ProviderGroup module = providerGroup;
    // Resolved before the group check, so the provider runs even on calls that then throw for a
    // null ProviderGroup.
    ErrorLogHandler handler = provider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
