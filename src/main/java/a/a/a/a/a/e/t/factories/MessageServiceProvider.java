/*
 * Dagger factory that creates a MessageServiceImpl per get(), injecting the client, serializer and
 * an initial MessageListResponse.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;

public final class MessageServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<WsClient> context;
    public final javax.inject.Provider<XmlSerializer> client;
    public final javax.inject.Provider<MessageListResponse> messageListProvider;

    public MessageServiceProvider(javax.inject.Provider<WsClient> context, javax.inject.Provider<XmlSerializer> client, javax.inject.Provider<MessageListResponse> messageListProvider) {
        this.context = context;
        this.client = client;
        this.messageListProvider = messageListProvider;
    }

    @Override
    public Object get() {
        MessageServiceImpl service = new MessageServiceImpl();
        service.wsClient = context.get();
        service.xmlSerializer = client.get();
        // This value holds only until the first list load, which replaces the field with the
        // server's reply. Resolving it here keeps messageList non-null before that.
        service.messageList = messageListProvider.get();
        return service;
    }
}
