package app.dispatch.user;

import app.service.UserService;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LogoutHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> userServiceProvider;

  public final a_2<UserSession> userSessionProvider;

  /**
   * Written fully qualified because c already names the imported m.b.c.
   */
  public final a_2<v.b.a.c> eventBusProvider;

  public LogoutHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<UserService> userServiceProvider, a_2<UserSession> userSessionProvider,
      a_2<v.b.a.c> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    LogoutHandler result = new LogoutHandler();
    result.userHolder = userHolderProvider.get();
    // Names differ from types: UserService goes into userSession and UserSession into
    // sessionManager.
    result.userSession = userServiceProvider.get();
    result.sessionManager = userSessionProvider.get();
    result.eventBus = eventBusProvider.get();
    return result;
  }
}
