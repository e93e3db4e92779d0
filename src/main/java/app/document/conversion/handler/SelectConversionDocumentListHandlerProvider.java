package app.document.conversion.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.ConversionDocumentService;
import q.a.a_2;
import m.b.c;

public final class SelectConversionDocumentListHandlerProvider implements c {
    private final a_2<UserHolder> userHolderProvider;
    private final a_2<ConversionDocumentService> conversionQueryServiceProvider;

    public SelectConversionDocumentListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<ConversionDocumentService> conversionQueryServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.conversionQueryServiceProvider = conversionQueryServiceProvider;
    }

    /**
     * Creates a fresh handler every call; nothing is cached between calls.
     */
    @Override
    public Object get() {
        final SelectConversionDocumentListHandler instance = new SelectConversionDocumentListHandler();
        // Fields are set before return, so the handler never leaves here with either field still
        // null. Each value is requested again for every handler.
        instance.userHolder = userHolderProvider.get();
        instance.conversionQueryService = conversionQueryServiceProvider.get();
        return instance;
    }
}
