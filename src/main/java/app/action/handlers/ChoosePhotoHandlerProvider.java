/*
 * Builds a new ChoosePhotoHandler on each get call and fills its fields from the injected
 * providers. These are the inherited userHolder and the photoService that execute2 calls, which
 * must be set before any action runs.
 */
package app.action.handlers;

import dagger.internal.Factory;

import app.avatar.AvatarChooser;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import javax.inject.Provider;

public final class ChoosePhotoHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<AvatarChooser> photoServiceProvider;

  public ChoosePhotoHandlerProvider(
      Provider<UserHolder> userHolderProvider, Provider<AvatarChooser> photoServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.photoServiceProvider = photoServiceProvider;
  }

  @Override
  public Object get() {
    ChoosePhotoHandler instance = new ChoosePhotoHandler();
    instance.userHolder = userHolderProvider.get();
    instance.photoService = photoServiceProvider.get();
    return instance;
  }
}
