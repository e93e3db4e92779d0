/*
 * Handles the EditDocumentAction. handle casts the action and sends its request, with the
 * inherited currentUser(), to DocumentOperationService.editDocument, returning the answer wrapped
 * in an EditDocumentResult.
 */
package document;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.EditDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.EditDocumentResult;

public class EditDocumentHandler extends BaseActionHandler
{
    /**
     * EditDocumentHandlerFactory fills this after construction; handle throws NullPointerException
     * while it is null.
     */
    public DocumentOperationService documentService;

    public EditDocumentHandler()
    {
        super(EditDocumentAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        EditDocumentAction editDocumentAction = (EditDocumentAction) action;
        return new EditDocumentResult(documentService.editDocument(editDocumentAction.getRequest(), currentUser()));
    }
}
