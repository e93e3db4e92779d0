package app.dispatch.menu;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowNativeMenuHandlerFactory implements m.b.c {
  private final a_2<UserHolder> userHolderProvider;

  private final a_2<v.b.a.c> menuServiceProvider;

  public ShowNativeMenuHandlerFactory(
      a_2<UserHolder> userHolderProvider, a_2<v.b.a.c> menuServiceProvider) {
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
