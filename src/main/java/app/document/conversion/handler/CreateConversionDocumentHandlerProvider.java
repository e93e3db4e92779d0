package app.document.conversion.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.DocumentOperationService;
import q.a.a_2;
import m.b.c;

public final class CreateConversionDocumentHandlerProvider implements c {
    private final a_2<UserHolder> userHolderProvider;
    private final a_2<DocumentOperationService> conversionEditServiceProvider;

    public CreateConversionDocumentHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<DocumentOperationService> conversionEditServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.conversionEditServiceProvider = conversionEditServiceProvider;
    }

    /**
     * Creates a new handler per call rather than keeping one.
     */
    @Override
    public Object get() {
        final CreateConversionDocumentHandler instance = new CreateConversionDocumentHandler();
        // Both fields are set before the handler is returned, so it never leaves here partly set
        // up. Each value is fetched again on every call.
        instance.userHolder = userHolderProvider.get();
        instance.conversionEditService = conversionEditServiceProvider.get();
        return instance;
    }
}
