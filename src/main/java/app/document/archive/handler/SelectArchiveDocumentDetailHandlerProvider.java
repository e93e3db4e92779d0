package app.document.archive.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.ArchiveDocumentService;
import q.a.a_2;
import m.b.c;

public final class SelectArchiveDocumentDetailHandlerProvider implements c {
    private final a_2<UserHolder> userHolderProvider;
    private final a_2<ArchiveDocumentService> archiveDocumentServiceProvider;

    public SelectArchiveDocumentDetailHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<ArchiveDocumentService> archiveDocumentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.archiveDocumentServiceProvider = archiveDocumentServiceProvider;
    }

    /**
     * Builds a new handler on every call and never reuses one.
     */
    @Override
    public Object get() {
        final SelectArchiveDocumentDetailHandler instance = new SelectArchiveDocumentDetailHandler();
        // Both fields are filled before the handler is returned, so the caller never gets one half
        // set up. Each value is fetched again on every call.
        instance.userHolder = userHolderProvider.get();
        instance.archiveDocumentService = archiveDocumentServiceProvider.get();
        return instance;
    }
}
