/*
 * Creates a new TariffHandler on every get() call and sets its userHolder field from the injected
 * provider before returning it.
 */
package app.tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class TariffHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public TariffHandlerProvider(Provider<UserHolder> userHolderProvider) {  this.userHolderProvider = userHolderProvider; }

  @Override
  public Object get() {
    TariffHandler instance = new TariffHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
    }
}
