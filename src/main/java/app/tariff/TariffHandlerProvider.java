package app.tariff;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() returns a new TariffHandler with userHolder taken from the provider.
 */
public final class TariffHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public TariffHandlerProvider(a_2<UserHolder> userHolderProvider) {  this.userHolderProvider = userHolderProvider; }

  @Override
  public Object get() {
    TariffHandler instance = new TariffHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
    }
}
