package app.dispatch.message2;

import app.service.MessageService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadResponse;

/**
 * Builds a new MarkMessageAsReadHandler on each get() call from three constructor arguments, in
 * the order userHolder, response, messageService.
 */
public final class MarkMessageAsReadHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MarkMessageAsReadResponse> markMessageAsReadResponseProvider;
    public final a_2<MessageService> messageServiceProvider;

    public MarkMessageAsReadHandlerFactory(a_2<UserHolder> provider, a_2<MarkMessageAsReadResponse> provider2, a_2<MessageService> provider3) {
        this.userHolderProvider = provider;
        this.markMessageAsReadResponseProvider = provider2;
        this.messageServiceProvider = provider3;
    }

    @Override
    public Object get() {
        MarkMessageAsReadHandler markMessageAsReadHandler = new MarkMessageAsReadHandler();
        markMessageAsReadHandler.userHolder = this.userHolderProvider.get();
        // the response is obtained from its provider but not used
        MarkMessageAsReadResponse markMessageAsReadResponse = this.markMessageAsReadResponseProvider.get();
        // messageService must be set here, or execute throws NullPointerException when it calls
        // markMessageAsRead.
        markMessageAsReadHandler.messageService = this.messageServiceProvider.get();
        return markMessageAsReadHandler;
    }

}
