/*
 * Builds a new SelectArchiveDocumentDetailHandler on every get call. It uses the no-argument
 * constructor, then fills the inherited userHolder field and the archiveDocumentService field from
 * the two held providers. Because the values arrive only after the constructor has run, the
 * handler's constructor cannot use them.
 */
package app.document.archive.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.ArchiveDocumentService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectArchiveDocumentDetailHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<ArchiveDocumentService> archiveDocumentServiceProvider;

    public SelectArchiveDocumentDetailHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ArchiveDocumentService> archiveDocumentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.archiveDocumentServiceProvider = archiveDocumentServiceProvider;
    }

    @Override
    public Object get() {
        final SelectArchiveDocumentDetailHandler instance = new SelectArchiveDocumentDetailHandler();
        instance.userHolder = userHolderProvider.get();
        instance.archiveDocumentService = archiveDocumentServiceProvider.get();
        return instance;
    }
}
