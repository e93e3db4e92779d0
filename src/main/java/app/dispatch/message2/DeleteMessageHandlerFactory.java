/*
 * Builds DeleteMessageHandler objects for dagger. Each get() makes a new handler and sets its
 * inherited userHolder and its messageService from the two stored providers, so the handler
 * returned is already wired.
 */
package app.dispatch.message2;

import app.service.MessageService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DeleteMessageHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<MessageService> messageServiceProvider;

    /**
     * Only stores the providers; neither is called until get().
     */
    public DeleteMessageHandlerFactory(Provider<UserHolder> provider, Provider<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        DeleteMessageHandler deleteMessageHandler = new DeleteMessageHandler();
        // Both providers are read again on every get(), userHolder first and then messageService;
        // the factory caches no value.
        deleteMessageHandler.userHolder = this.userHolderProvider.get();
        deleteMessageHandler.messageService = this.messageServiceProvider.get();
        return deleteMessageHandler;
    }

}
