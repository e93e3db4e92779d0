/*
 * Serves SelectCreditScheduleHandler instances by calling the wrapped Provider on every get(),
 * with no caching here, once the FormatModule reference and the handler pass null checks.
 */
package app.inject.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewStateFactory implements Factory {
  public final FormatModule module;

  public final Provider<app.dispatch.credit.SelectCreditScheduleHandler> providerProvider;

  public ViewStateFactory(FormatModule module, Provider<app.dispatch.credit.SelectCreditScheduleHandler> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public Object get() {
    FormatModule module = this.module;
    app.dispatch.credit.SelectCreditScheduleHandler handler = providerProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // A null from the provider fails here with this message.
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
