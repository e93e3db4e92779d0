package app.dispatch.user;

import app.service.UserService;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AvatarLoadHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> userServiceProvider;

  public final a_2<UserSession> userSessionProvider;

  public AvatarLoadHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<UserService> userServiceProvider, a_2<UserSession> userSessionProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    AvatarLoadHandler result = new AvatarLoadHandler();
    result.userHolder = userHolderProvider.get();
    // UserService fills userSession and UserSession fills avatarSettings; the handler passes
    // avatarSettings.user to every load.
    result.userSession = userServiceProvider.get();
    result.avatarSettings = userSessionProvider.get();
    return result;
  }
}
