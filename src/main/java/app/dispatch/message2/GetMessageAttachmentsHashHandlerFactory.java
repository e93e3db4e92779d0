package app.dispatch.message2;

import app.service.MessageService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Makes a new GetMessageAttachmentsHashHandler on every get() and copies in one value from each
 * a_2.
 */
public final class GetMessageAttachmentsHashHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MessageService> messageServiceProvider;

    /**
     * provider fills userHolder and provider2 fills messageService.
     */
    public GetMessageAttachmentsHashHandlerFactory(a_2<UserHolder> provider, a_2<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        GetMessageAttachmentsHashHandler getMessageAttachmentsHashHandler = new GetMessageAttachmentsHashHandler();
        getMessageAttachmentsHashHandler.userHolder = this.userHolderProvider.get();
        getMessageAttachmentsHashHandler.messageService = this.messageServiceProvider.get();
        return getMessageAttachmentsHashHandler;
    }

}
