/*
 * Holds the two providers for as long as the factory lives and builds a complete
 * SelectMessageListInboxHandler on each get() call. No handler instance is shared between calls.
 */
package app.dispatch.message2;

import app.service.MessageService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Produces a fresh SelectMessageListInboxHandler for every get() call, filling userHolder and
 * messageService from the given Provider objects.
 */
public final class SelectMessageListInboxHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<MessageService> messageServiceProvider;

    /**
     * Keeps the providers unresolved; their get() is deferred until a handler is requested.
     */
    public SelectMessageListInboxHandlerFactory(Provider<UserHolder> provider, Provider<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        SelectMessageListInboxHandler selectMessageListInboxHandler = new SelectMessageListInboxHandler();
        // userHolder is a field inherited from BaseActionHandler, not declared on the handler
        // itself.
        selectMessageListInboxHandler.userHolder = this.userHolderProvider.get();
        selectMessageListInboxHandler.messageService = this.messageServiceProvider.get();
        return selectMessageListInboxHandler;
    }

}
