package app.dispatch.message;

import app.service.MessageService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SendMessageHandlerFactory implements c {
  private final a_2<UserHolder> userHolderProvider;

  private final a_2<MessageService> messageServiceProvider;

  public SendMessageHandlerFactory(
      a_2<UserHolder> userHolderProvider, a_2<MessageService> messageServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public SendMessageHandler get() {
    SendMessageHandler instance = new SendMessageHandler();
    instance.userHolder = userHolderProvider.get();
    // executeAction calls messageService, so it must be set here before the handler is used.
    instance.messageService = messageServiceProvider.get();
    return instance;
  }
}
