package app.dispatch.message2;

import app.service.MessageService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a separate EditMessageHandler, so handler objects are never reused.
 */
public final class EditMessageHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MessageService> messageServiceProvider;

    public EditMessageHandlerFactory(a_2<UserHolder> provider, a_2<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        EditMessageHandler editMessageHandler = new EditMessageHandler();
        // userHolder is inherited from BaseActionHandler; both fields are set before the handler
        // is returned.
        editMessageHandler.userHolder = this.userHolderProvider.get();
        editMessageHandler.messageService = this.messageServiceProvider.get();
        return editMessageHandler;
    }

}
