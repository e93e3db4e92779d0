/*
 * Dagger factory that creates a new AvatarUploadHandler on every get call and sets its three
 * public fields, each from its own provider.
 */
package app.dispatch.user;

import app.service.UserService;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AvatarUploadHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<UserSession> userSessionProvider;

  public AvatarUploadHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<UserService> userServiceProvider, Provider<UserSession> userSessionProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    AvatarUploadHandler result = new AvatarUploadHandler();
    result.userHolder = userHolderProvider.get();
    // Names and types are crossed: the UserService is stored in userSession and the UserSession in
    // avatarSettings. Keep this mapping by type when editing either class.
    result.userSession = userServiceProvider.get();
    result.avatarSettings = userSessionProvider.get();
    return result;
  }
}
