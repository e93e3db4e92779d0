package app.dispatch.menu;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowNativeMenuHandlerFactory implements dagger.internal.Factory {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<org.greenrobot.eventbus.EventBus> menuServiceProvider;

  public ShowNativeMenuHandlerFactory(
      Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> menuServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.menuServiceProvider = menuServiceProvider;
  }

  @Override
  public ShowNativeMenuHandler get() {
    ShowNativeMenuHandler instance = new ShowNativeMenuHandler();
    instance.userHolder = userHolderProvider.get();
    // doExecute dereferences menuService, so this assignment must not be dropped.
    instance.menuService = menuServiceProvider.get();
    return instance;
  }
}
