package app.action.handlers;

import m.b.c;

import app.avatar.AvatarChooser;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import q.a.a_2;

public final class ChoosePhotoHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<AvatarChooser> photoServiceProvider;

  public ChoosePhotoHandlerProvider(
      a_2<UserHolder> userHolderProvider, a_2<AvatarChooser> photoServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.photoServiceProvider = photoServiceProvider;
  }

  /**
   * Each call builds a new ChoosePhotoHandler. Both fields are injected from the providers, and
   * execute2 needs photoService to be set.
   */
  @Override
  public Object get() {
    ChoosePhotoHandler instance = new ChoosePhotoHandler();
    instance.userHolder = userHolderProvider.get();
    instance.photoService = photoServiceProvider.get();
    return instance;
  }
}
