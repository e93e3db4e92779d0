/*
 * Builds an EnableCurrencyExchangeOrderListHandler on each get() call. The EventBus is resolved
 * first and passed to the constructor, then the UserHolder is assigned to the new instance's
 * field. The handler therefore has both before it is returned.
 */
package app.dispatch.menu;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class NativeMenuActionFactory implements dagger.internal.Factory {
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<UserHolder> userHolderProvider;

  public NativeMenuActionFactory(
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<UserHolder> userHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public EnableCurrencyExchangeOrderListHandler get() {
    EnableCurrencyExchangeOrderListHandler instance = new EnableCurrencyExchangeOrderListHandler(eventBusProvider.get());
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
