/*
 * Dagger factory that builds a new Open3ds2ScreenHandler on each get() call and gives it the user
 * holder, the context provider and an event bus. The user holder and the bus are fetched once per
 * handler, while the context is left to be fetched later through its provider.
 */
package app.di.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class PushContextHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<Context> contextProvider;

  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public PushContextHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<Context> contextProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    Open3ds2ScreenHandler handler = new Open3ds2ScreenHandler();
    handler.userHolder = userHolderProvider.get();
    // the handler receives the context provider itself, not a context
    handler.contextProvider = contextProvider;
    handler.eventBus = eventBusProvider.get();
    return handler;
  }
}
