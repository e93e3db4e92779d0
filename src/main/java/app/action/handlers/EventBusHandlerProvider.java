/*
 * Builds a new ShowLookUpCodeInputHandler on each get call and fills its userHolder and eventBus
 * fields from the injected providers. The class name refers to the event bus dependency, not to
 * the handler type it creates.
 */
package app.action.handlers;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import javax.inject.Provider;

public final class EventBusHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public EventBusHandlerProvider(
      Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    ShowLookUpCodeInputHandler instance = new ShowLookUpCodeInputHandler();
    instance.userHolder = userHolderProvider.get();
    instance.eventBus = eventBusProvider.get();
    return instance;
  }
}
