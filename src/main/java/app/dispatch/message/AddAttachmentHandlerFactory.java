/*
 * Builds an AddAttachmentHandler on each get() call and sets its userHolder from the provider. The
 * handler needs no other injected field.
 */
package app.dispatch.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AddAttachmentHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  public AddAttachmentHandlerFactory(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public AddAttachmentHandler get() {
    AddAttachmentHandler instance = new AddAttachmentHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
