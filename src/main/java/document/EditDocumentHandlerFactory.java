package document;

import app.service.user.document.DocumentOperationService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get call returns a fresh EditDocumentHandler with its two fields filled.
 */
public final class EditDocumentHandlerFactory implements c
{
    public final a_2<UserHolder> userHolderProvider;

    public final a_2<DocumentOperationService> documentServiceProvider;

    public EditDocumentHandlerFactory(final a_2<UserHolder> userHolderProvider, final a_2<DocumentOperationService> documentServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.documentServiceProvider = documentServiceProvider;
    }

    @Override
    public Object get()
    {
        final EditDocumentHandler result = new EditDocumentHandler();
        // These fields are set after the constructor, so the handler must not read them during
        // construction.
        result.userHolder = userHolderProvider.get();
        result.documentService = documentServiceProvider.get();
        return result;
    }
}
