package app.dispatch.message2;

import app.service.MessageService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Returns a new DeleteMessageHandler on each get(); unlike the POI factories it has no static
 * create method.
 */
public final class DeleteMessageHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MessageService> messageServiceProvider;

    /**
     * provider feeds userHolder and provider2 feeds messageService.
     */
    public DeleteMessageHandlerFactory(a_2<UserHolder> provider, a_2<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        DeleteMessageHandler deleteMessageHandler = new DeleteMessageHandler();
        deleteMessageHandler.userHolder = this.userHolderProvider.get();
        deleteMessageHandler.messageService = this.messageServiceProvider.get();
        return deleteMessageHandler;
    }

}
