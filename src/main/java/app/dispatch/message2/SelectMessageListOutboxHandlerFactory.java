package app.dispatch.message2;

import app.service.MessageService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates one new SelectMessageListOutboxHandler per get() call; handler instances are not reused.
 */
public final class SelectMessageListOutboxHandlerFactory implements c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<MessageService> messageServiceProvider;

    /**
     * provider supplies userHolder and provider2 supplies messageService for each built handler.
     */
    public SelectMessageListOutboxHandlerFactory(a_2<UserHolder> provider, a_2<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        SelectMessageListOutboxHandler selectMessageListOutboxHandler = new SelectMessageListOutboxHandler();
        selectMessageListOutboxHandler.userHolder = this.userHolderProvider.get();
        selectMessageListOutboxHandler.messageService = this.messageServiceProvider.get();
        return selectMessageListOutboxHandler;
    }

}
