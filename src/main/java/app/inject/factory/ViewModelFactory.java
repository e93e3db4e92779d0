/*
 * Delegates get() to a Provider of UnMaskedSelectCreditListHandler and returns its handler as
 * Object, throwing NullPointerException for a null FormatModule field or handler.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
  public final FormatModule module;

  public final Provider<app.dispatch.credit.UnMaskedSelectCreditListHandler> providerProvider;

  public ViewModelFactory(FormatModule module, Provider<app.dispatch.credit.UnMaskedSelectCreditListHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    FormatModule module = this.module;
    app.dispatch.credit.UnMaskedSelectCreditListHandler handler = providerProvider.get();
    // The module is only compared with null; it takes no part in creating the handler.
    if (module == null) {
      throw new NullPointerException();
    }
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
