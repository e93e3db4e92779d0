package app.dispatch.message;

import app.api.WsClient;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;

public final class SelectAttachmentsHandlerFactory implements c {
  private final a_2<UserHolder> userHolderProvider;

  private final a_2<WsClient> mediaStoreProvider;

  private final a_2<UserSession> fileServiceProvider;

  private final a_2<MessageListResponse> messageListProvider;

  public SelectAttachmentsHandlerFactory(
      a_2<UserHolder> userHolderProvider,
      a_2<WsClient> mediaStoreProvider,
      a_2<UserSession> fileServiceProvider,
      a_2<MessageListResponse> messageListProvider) {
    this.userHolderProvider = userHolderProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.messageListProvider = messageListProvider;
  }

  @Override
  public SelectAttachmentsHandler get() {
    // The SelectAttachmentsHandler constructor reads IfobsApplication.appContext, so the
    // application context must be set before get() is called.
    SelectAttachmentsHandler instance = new SelectAttachmentsHandler();
    instance.userHolder = userHolderProvider.get();
    instance.mediaStore = mediaStoreProvider.get();
    instance.fileServiceProvider = fileServiceProvider.get();
    // Passed as a provider, not a value: the handler calls get() once at the start of doExecute
    // and again on success.
    instance.messageListProvider = messageListProvider;
    return instance;
  }
}
