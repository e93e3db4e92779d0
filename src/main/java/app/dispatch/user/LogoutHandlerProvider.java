/*
 * Dagger factory that creates a new LogoutHandler on every get call and fills its four injected
 * fields from their providers.
 */
package app.dispatch.user;

import app.service.UserService;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LogoutHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public LogoutHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<UserService> userServiceProvider, Provider<UserSession> userSessionProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    LogoutHandler result = new LogoutHandler();
    result.userHolder = userHolderProvider.get();
    // The UserService goes into userSession and the UserSession into sessionManager. The handler
    // checks the demo flag and clears the user through sessionManager, and it refreshes settings
    // through userSession.
    result.userSession = userServiceProvider.get();
    result.sessionManager = userSessionProvider.get();
    result.eventBus = eventBusProvider.get();
    return result;
  }
}
