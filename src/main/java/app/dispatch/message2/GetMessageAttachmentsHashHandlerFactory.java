/*
 * Supplies GetMessageAttachmentsHashHandler objects to the dependency graph. The handler's
 * inherited userHolder and its messageService are both set before it is returned, so a returned
 * handler already has its service in place.
 */
package app.dispatch.message2;

import app.service.MessageService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Makes a new GetMessageAttachmentsHashHandler on every get() and copies in one value from each
 * Provider.
 */
public final class GetMessageAttachmentsHashHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<MessageService> messageServiceProvider;

    /**
     * Stores both providers without calling them; nothing is fetched until get().
     */
    public GetMessageAttachmentsHashHandlerFactory(Provider<UserHolder> provider, Provider<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        GetMessageAttachmentsHashHandler getMessageAttachmentsHashHandler = new GetMessageAttachmentsHashHandler();
        // Assignment follows the constructor parameter order: userHolder first, then
        // messageService.
        getMessageAttachmentsHashHandler.userHolder = this.userHolderProvider.get();
        getMessageAttachmentsHashHandler.messageService = this.messageServiceProvider.get();
        return getMessageAttachmentsHashHandler;
    }

}
