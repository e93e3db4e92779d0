/*
 * Exposes a Provider of ResetPasswordByLoginConfirmHandler as a raw Factory whose get() returns
 * the provided handler after null checks on it and on the ScopeModule field.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreEventFactory implements Factory {
  public final ScopeModule module;

  public final Provider<app.userrecovery.handlers.ResetPasswordByLoginConfirmHandler> providerProvider;

  public CoreEventFactory(ScopeModule module, Provider<app.userrecovery.handlers.ResetPasswordByLoginConfirmHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    ScopeModule module = this.module;
    app.userrecovery.handlers.ResetPasswordByLoginConfirmHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // A null from the provider ends here in a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
