package app.document.archive.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.ArchiveDocumentService;
import q.a.a_2;
import m.b.c;

public final class SelectArchiveDocumentListHandlerProvider implements c {
    private final a_2<UserHolder> userHolderProvider;
    private final a_2<ArchiveDocumentService> archiveDocumentServiceProvider;

    public SelectArchiveDocumentListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<ArchiveDocumentService> archiveDocumentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.archiveDocumentServiceProvider = archiveDocumentServiceProvider;
    }

    /**
     * Every call yields a separate handler, so no handler state is shared between calls.
     */
    @Override
    public Object get() {
        final SelectArchiveDocumentListHandler instance = new SelectArchiveDocumentListHandler();
        // Fields are assigned before return, so the handler never leaves here with either one
        // unset. Each value is requested anew per call.
        instance.userHolder = userHolderProvider.get();
        instance.archiveDocumentService = archiveDocumentServiceProvider.get();
        return instance;
    }
}
