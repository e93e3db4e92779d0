/*
 * Creates MarkMessageAsReadHandler instances. Each get() builds a new handler and sets userHolder
 * and messageService from their providers. Between those two steps it also calls get() once on a
 * third provider typed for MarkMessageAsReadResponse.
 */
package app.dispatch.message2;

import app.service.MessageService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadResponse;

public final class MarkMessageAsReadHandlerFactory implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    /**
     * A third dependency, which the sibling factories lack; its get() runs once per handler built,
     * so any work or side effect inside that provider repeats on every call.
     */
    public final Provider<MarkMessageAsReadResponse> markMessageAsReadResponseProvider;
    public final Provider<MessageService> messageServiceProvider;

    /**
     * Parameter order is userHolder, response, service; swapping the last two fails to compile
     * because the Provider type arguments differ.
     */
    public MarkMessageAsReadHandlerFactory(Provider<UserHolder> provider, Provider<MarkMessageAsReadResponse> provider2, Provider<MessageService> provider3) {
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
        // Set last, after the response provider has been called.
        markMessageAsReadHandler.messageService = this.messageServiceProvider.get();
        return markMessageAsReadHandler;
    }

}
