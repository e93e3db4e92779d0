/*
 * Builds EditDocumentHandler instances for dagger. Every get() constructs a new handler, then
 * assigns its inherited userHolder and its documentService from the providers the constructor
 * stored.
 */
package document;

import app.service.user.document.DocumentOperationService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class EditDocumentHandlerFactory implements Factory
{
    public final Provider<UserHolder> userHolderProvider;

    public final Provider<DocumentOperationService> documentServiceProvider;

    public EditDocumentHandlerFactory(final Provider<UserHolder> userHolderProvider, final Provider<DocumentOperationService> documentServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.documentServiceProvider = documentServiceProvider;
    }

    @Override
    public Object get()
    {
        // Each call makes one new handler and invokes each provider once, userHolder first and
        // then documentService.
        final EditDocumentHandler result = new EditDocumentHandler();
        result.userHolder = userHolderProvider.get();
        result.documentService = documentServiceProvider.get();
        return result;
    }
}
