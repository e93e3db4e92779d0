/*
 * Dagger factory that makes a new OpenBankIdScreenHandler on each get() call. It assigns the user
 * holder and event bus as resolved instances and passes the context provider itself through.
 */
package app.di.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SettingsContextHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<Context> contextProvider;

  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public SettingsContextHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<Context> contextProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    OpenBankIdScreenHandler handler = new OpenBankIdScreenHandler();
    handler.userHolder = userHolderProvider.get();
    // the handler receives the context provider itself, not a context
    handler.contextProvider = contextProvider;
    // The event bus instance is fetched from its provider at this point, once per handler built.
    handler.eventBus = eventBusProvider.get();
    return handler;
  }
}
