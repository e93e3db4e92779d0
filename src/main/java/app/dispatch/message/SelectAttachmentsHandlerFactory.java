package app.dispatch.message;

import app.api.WsClient;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;

public final class SelectAttachmentsHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  private final Provider<WsClient> mediaStoreProvider;

  private final Provider<UserSession> fileServiceProvider;

  private final Provider<MessageListResponse> messageListProvider;

  public SelectAttachmentsHandlerFactory(
      Provider<UserHolder> userHolderProvider,
      Provider<WsClient> mediaStoreProvider,
      Provider<UserSession> fileServiceProvider,
      Provider<MessageListResponse> messageListProvider) {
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
