/*
 * Assembles a SelectAttachmentsHandler on each get() call. UserHolder, WsClient and UserSession
 * are resolved once and fixed on the instance. The MessageListResponse provider is passed as is,
 * because the handler queries it at the start of each download and again on success. The handler's
 * constructor already reads IfobsApplication.appContext, so get() must not be called before that
 * context is set.
 */
package app.dispatch.message;

import app.api.WsClient;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;

public final class SelectAttachmentsHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<WsClient> wsClientProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MessageListResponse> messageListProvider;

  public SelectAttachmentsHandlerFactory(
      Provider<UserHolder> userHolderProvider,
      Provider<WsClient> wsClientProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MessageListResponse> messageListProvider) {
    this.userHolderProvider = userHolderProvider;
    this.wsClientProvider = wsClientProvider;
    this.userSessionProvider = userSessionProvider;
    this.messageListProvider = messageListProvider;
  }

  @Override
  public SelectAttachmentsHandler get() {
    SelectAttachmentsHandler instance = new SelectAttachmentsHandler();
    instance.userHolder = userHolderProvider.get();
    instance.wsClient = wsClientProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.messageListProvider = messageListProvider;
    return instance;
  }
}
