/*
 * Dagger factory that creates a new ExitHandler on every get call and sets its userHolder and
 * EventBus fields from the two providers.
 */
package app.dispatch.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ExitHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public ExitHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    ExitHandler result = new ExitHandler();
    result.userHolder = userHolderProvider.get();
    // If this provider yields null, the handler fails with NullPointerException when it posts its
    // event.
    result.eventBus = eventBusProvider.get();
    return result;
  }
}
