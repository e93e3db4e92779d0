package app.dispatch.message2;

import app.service.MessageService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Produces a fresh SelectMessageListInboxHandler for every get() call, filling userHolder and
 * messageService from the given a_2 objects.
 */
public final class SelectMessageListInboxHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MessageService> messageServiceProvider;

    public SelectMessageListInboxHandlerFactory(a_2<UserHolder> provider, a_2<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        SelectMessageListInboxHandler selectMessageListInboxHandler = new SelectMessageListInboxHandler();
        selectMessageListInboxHandler.userHolder = this.userHolderProvider.get();
        // If this is left unset, messageService stays null and execute fails.
        selectMessageListInboxHandler.messageService = this.messageServiceProvider.get();
        return selectMessageListInboxHandler;
    }

}
