/*
 * Dagger factory for SelectMessageListOutboxHandler. Each get() returns a new handler whose
 * inherited userHolder and whose messageService come from one fresh call to each stored provider.
 */
package app.dispatch.message2;

import app.service.MessageService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectMessageListOutboxHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<MessageService> messageServiceProvider;

    /**
     * Only stores the providers; resolution waits until get().
     */
    public SelectMessageListOutboxHandlerFactory(Provider<UserHolder> provider, Provider<MessageService> provider2) {
        this.userHolderProvider = provider;
        this.messageServiceProvider = provider2;
    }

    @Override
    public Object get() {
        SelectMessageListOutboxHandler selectMessageListOutboxHandler = new SelectMessageListOutboxHandler();
        selectMessageListOutboxHandler.userHolder = this.userHolderProvider.get();
        // Assigned after userHolder, following the constructor parameter order.
        selectMessageListOutboxHandler.messageService = this.messageServiceProvider.get();
        return selectMessageListOutboxHandler;
    }

}
