/*
 * Builds GetDocumentNoHandler instances as a dependency factory. Each get call creates a fresh
 * handler and fills its two public dependency fields from the providers held here. Both providers
 * are resolved once, when the handler is built, so the handler keeps those instances for its whole
 * life.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.user.document.DocumentOperationService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetDocumentNoHandlerProvider implements dagger.internal.Factory<GetDocumentNoHandler> {
    public final javax.inject.Provider<UserHolder> userHolderProvider;
    public final javax.inject.Provider<DocumentOperationService> documentServiceProvider;

    public GetDocumentNoHandlerProvider(javax.inject.Provider<UserHolder> userHolderProvider,
            javax.inject.Provider<DocumentOperationService> documentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.documentServiceProvider = documentServiceProvider;
    }

    @Override
    public GetDocumentNoHandler get() {
        GetDocumentNoHandler handler = new GetDocumentNoHandler();
        // userHolder is not declared in GetDocumentNoHandler, so this sets a field the handler
        // inherits from its base class.
        handler.userHolder = userHolderProvider.get();
        handler.documentService = documentServiceProvider.get();
        return handler;
    }
}
