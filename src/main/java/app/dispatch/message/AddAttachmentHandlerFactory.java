package app.dispatch.message;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AddAttachmentHandlerFactory implements c {
  private final a_2<UserHolder> userHolderProvider;

  public AddAttachmentHandlerFactory(a_2<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public AddAttachmentHandler get() {
    // Builds a new handler on every call and injects the current UserHolder.
    AddAttachmentHandler instance = new AddAttachmentHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
