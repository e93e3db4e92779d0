/*
 * Runs the dispatch action that edits a conversion document. execute casts the action to
 * EditConversionDocumentAction and sends its request, with getCurrentUser(), to
 * DocumentOperationService.editConversionDocument. The outcome is wrapped in an
 * EditConversionDocumentResult.
 */
package app.document.conversion.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.EditConversionDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.EditConversionDocumentResult;

/**
 * Handler for action which execute editing conversion document.
 */
public class EditConversionDocumentHandler extends BaseActionHandler {
    /**
     * This is null after the constructor. EditConversionDocumentHandlerProvider sets it, and
     * execute needs it set.
     */
    public DocumentOperationService conversionEditService;

    public EditConversionDocumentHandler() {
        super(EditConversionDocumentAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // An action of another type makes this cast throw ClassCastException.
        return new EditConversionDocumentResult(
                conversionEditService.editConversionDocument(((EditConversionDocumentAction) action).getRequest(), getCurrentUser())
        );
    }
}
