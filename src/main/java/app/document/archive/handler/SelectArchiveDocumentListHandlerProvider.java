/*
 * Produces SelectArchiveDocumentListHandler instances for the injection graph, creating a new one
 * on every get call. After the no-argument constructor runs, get copies one value from each
 * provider into the handler's inherited userHolder field and its archiveDocumentService field.
 * Handlers built without this step lack both values.
 */
package app.document.archive.handler;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import app.service.user.document.ArchiveDocumentService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectArchiveDocumentListHandlerProvider implements Factory {
    private final Provider<UserHolder> userHolderProvider;
    private final Provider<ArchiveDocumentService> archiveDocumentServiceProvider;

    public SelectArchiveDocumentListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<ArchiveDocumentService> archiveDocumentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.archiveDocumentServiceProvider = archiveDocumentServiceProvider;
    }

    @Override
    public Object get() {
        final SelectArchiveDocumentListHandler instance = new SelectArchiveDocumentListHandler();
        instance.userHolder = userHolderProvider.get();
        instance.archiveDocumentService = archiveDocumentServiceProvider.get();
        return instance;
    }
}
