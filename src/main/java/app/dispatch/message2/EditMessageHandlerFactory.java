/*
 * Dagger factory for EditMessageHandler. Each get() constructs a new handler and wires its
 * inherited userHolder and its messageService from the providers stored at construction.
 */
package app.dispatch.message2;

import app.service.MessageService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class EditMessageHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<MessageService> messageServiceProvider;

    public EditMessageHandlerFactory(Provider<UserHolder> provider, Provider<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    /**
     * Declared as Object because the class implements Factory without a type argument.
     */
    @Override
    public Object get() {
        EditMessageHandler editMessageHandler = new EditMessageHandler();
        editMessageHandler.userHolder = this.userHolderProvider.get();
        // Set after userHolder, in the same order as the constructor parameters.
        editMessageHandler.messageService = this.messageServiceProvider.get();
        return editMessageHandler;
    }

}
