/*
 * Builds a SendMessageHandler on each get() call, resolving a UserHolder and a MessageService from
 * their providers and setting both fields. messageService must be set, because executeAction calls
 * it to send every message.
 */
package app.dispatch.message;

import app.service.MessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SendMessageHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<MessageService> messageServiceProvider;

  public SendMessageHandlerFactory(
      Provider<UserHolder> userHolderProvider, Provider<MessageService> messageServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public SendMessageHandler get() {
    SendMessageHandler instance = new SendMessageHandler();
    instance.userHolder = userHolderProvider.get();
    instance.messageService = messageServiceProvider.get();
    return instance;
  }
}
