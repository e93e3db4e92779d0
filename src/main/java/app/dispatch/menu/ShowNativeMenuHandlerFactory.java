/*
 * Creates ShowNativeMenuHandler instances, taking a UserHolder and an EventBus from their
 * providers on each get() call. Both are set through public fields after construction, because the
 * handler's no-argument constructor only passes its action class to the superclass.
 */
package app.dispatch.menu;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowNativeMenuHandlerFactory implements dagger.internal.Factory {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public ShowNativeMenuHandlerFactory(
      Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShowNativeMenuHandler get() {
    ShowNativeMenuHandler instance = new ShowNativeMenuHandler();
    instance.userHolder = userHolderProvider.get();
    // doExecute dereferences eventBus, so this assignment must not be dropped.
    instance.eventBus = eventBusProvider.get();
    return instance;
  }
}
