/*
 * Dagger factory that creates a new ShowKeyboardHandler on every get call and assigns its user
 * holder and event bus.
 */
package app.dispatch.action;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowKeyboardHandlerFactory implements Factory<ShowKeyboardHandler> {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<EventBus> eventBusProvider;

  public ShowKeyboardHandlerFactory(final Provider<UserHolder> userHolderProvider,
      final Provider<EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShowKeyboardHandler get() {
    ShowKeyboardHandler handler = new ShowKeyboardHandler();
    handler.userHolder = this.userHolderProvider.get();
    // The shared EventBus is stored under the handler's field name keyboard, which is the bus that
    // handle posts to.
    handler.keyboard = this.eventBusProvider.get();
    return handler;
  }
}
