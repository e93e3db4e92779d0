/*
 * Runs the dispatch action that creates a conversion document. execute casts the action to
 * CreateConversionDocumentAction and passes its request, with getCurrentUser(), to
 * DocumentOperationService.createConversionDocument. The returned value is placed in a
 * CreateConversionDocumentResult.
 */
package app.document.conversion.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.CreateConversionDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.CreateConversionDocumentResult;

/**
 * Handler for action which execute creating conversion document.
 */
public class CreateConversionDocumentHandler extends BaseActionHandler {
    /**
     * CreateConversionDocumentHandlerProvider assigns this after construction. Until then it is
     * null, and execute would throw NullPointerException.
     */
    public DocumentOperationService conversionEditService;

    public CreateConversionDocumentHandler() {
        super(CreateConversionDocumentAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // The cast throws ClassCastException for any action that is not a
        // CreateConversionDocumentAction.
        return new CreateConversionDocumentResult(
                conversionEditService.createConversionDocument(((CreateConversionDocumentAction) action).getRequest(), getCurrentUser())
        );
    }
}
