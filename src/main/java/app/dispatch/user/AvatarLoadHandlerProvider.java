/*
 * Dagger factory that creates a fresh AvatarLoadHandler on every get call and sets its three
 * public fields, each from its own provider.
 */
package app.dispatch.user;

import app.service.UserService;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AvatarLoadHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<UserSession> userSessionProvider;

  public AvatarLoadHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<UserService> userServiceProvider, Provider<UserSession> userSessionProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    AvatarLoadHandler result = new AvatarLoadHandler();
    result.userHolder = userHolderProvider.get();
    // Field names do not match the types put into them: the UserService goes into userSession and
    // the UserSession into avatarSettings. Match by type when renaming or rewiring.
    result.userSession = userServiceProvider.get();
    result.avatarSettings = userSessionProvider.get();
    return result;
  }
}
