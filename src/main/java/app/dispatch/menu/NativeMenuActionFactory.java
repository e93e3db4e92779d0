package app.dispatch.menu;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class NativeMenuActionFactory implements m.b.c {
  private final a_2<v.b.a.c> menuServiceProvider;

  private final a_2<UserHolder> userHolderProvider;

  public NativeMenuActionFactory(
      a_2<v.b.a.c> menuServiceProvider, a_2<UserHolder> userHolderProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public EnableCurrencyExchangeOrderListHandler get() {
    // The menu service goes in through the constructor, while UserHolder is set on the field after
    // construction.
    EnableCurrencyExchangeOrderListHandler instance = new EnableCurrencyExchangeOrderListHandler(menuServiceProvider.get());
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
