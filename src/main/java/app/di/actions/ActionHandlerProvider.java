/*
 * Dagger factory that builds a SubscribeNotificationHandler on each get() call. It hands the
 * constructor the EventBus from the field named contextProvider and then sets the inherited user
 * holder.
 */
package app.di.actions;

import app.dispatch.base.BaseActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ActionHandlerProvider implements Factory {
  public final Provider<org.greenrobot.eventbus.EventBus> contextProvider;

  public final Provider<UserHolder> userHolderProvider;

  public ActionHandlerProvider(
      Provider<org.greenrobot.eventbus.EventBus> contextProvider,
      Provider<UserHolder> userHolderProvider) {
    this.contextProvider = contextProvider;
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    BaseActionHandler handler = new SubscribeNotificationHandler(contextProvider.get());
    handler.userHolder = userHolderProvider.get();
    return handler;
  }
}
