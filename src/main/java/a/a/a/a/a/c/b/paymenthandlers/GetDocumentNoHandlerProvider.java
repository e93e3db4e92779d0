package a.a.a.a.a.c.b.paymenthandlers;

import app.service.user.document.DocumentOperationService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Same wiring as the payment providers, but the second dependency goes into the handler's
 * documentService field.
 */
public final class GetDocumentNoHandlerProvider implements m.b.c<GetDocumentNoHandler> {
    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<DocumentOperationService> documentServiceProvider;

    public GetDocumentNoHandlerProvider(q.a.a_2<UserHolder> userHolderProvider,
            q.a.a_2<DocumentOperationService> documentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.documentServiceProvider = documentServiceProvider;
    }

    @Override
    public GetDocumentNoHandler get() {
        // Each call yields a separate handler instance.
        GetDocumentNoHandler handler = new GetDocumentNoHandler();
        handler.userHolder = userHolderProvider.get();
        handler.documentService = documentServiceProvider.get();
        return handler;
    }
}
