/*
 * Handles the CreateTransferStandardDocumentAction. handle casts the action and passes the DTO
 * from getDocumentDTO(), together with the inherited currentUser(), to
 * DocumentOperationService.transferDocument. It wraps the answer in a
 * CreateTransferStandardDocumentResult.
 */
package document;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.CreateTransferStandardDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.CreateTransferStandardDocumentResult;

public class CreateTransferStandardDocumentHandler extends BaseActionHandler
{
    /**
     * CreateTransferStandardDocumentHandlerFactory fills this after construction; it is null until
     * then.
     */
    public DocumentOperationService documentService;

    public CreateTransferStandardDocumentHandler()
    {
        super(CreateTransferStandardDocumentAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        // A ClassCastException follows if any other action type arrives here.
        CreateTransferStandardDocumentAction createTransferStandardDocumentAction = (CreateTransferStandardDocumentAction) action;
        return new CreateTransferStandardDocumentResult(documentService.transferDocument(createTransferStandardDocumentAction.getDocumentDTO(), currentUser()));
    }
}
