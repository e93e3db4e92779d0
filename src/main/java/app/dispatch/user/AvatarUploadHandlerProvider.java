package app.dispatch.user;

import app.service.UserService;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AvatarUploadHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> userServiceProvider;

  public final a_2<UserSession> userSessionProvider;

  public AvatarUploadHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<UserService> userServiceProvider, a_2<UserSession> userSessionProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    AvatarUploadHandler result = new AvatarUploadHandler();
    result.userHolder = userHolderProvider.get();
    // Mind the names: UserService is assigned to userSession and UserSession to avatarSettings,
    // whose user field feeds each upload.
    result.userSession = userServiceProvider.get();
    result.avatarSettings = userSessionProvider.get();
    return result;
  }
}
