/*
 * Answers the dispatch action that asks for a list of conversion documents. execute casts the
 * action to SelectConversionDocumentListAction and passes its request, with getCurrentUser(), to
 * ConversionDocumentService.listConversionDocuments. The service's answer is wrapped in a
 * SelectConversionDocumentListResult.
 */
package app.document.conversion.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.ConversionDocumentService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.SelectConversionDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.SelectConversionDocumentListResult;

/**
 * Handler for action which execute showing list of conversion documents
 *
 */
public class SelectConversionDocumentListHandler extends BaseActionHandler {
    /**
     * This stays null until SelectConversionDocumentListHandlerProvider assigns it, and execute
     * dereferences it without a check.
     */
    public ConversionDocumentService conversionQueryService;

    public SelectConversionDocumentListHandler() {
        super(SelectConversionDocumentListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // If a different action type is passed in, the cast throws ClassCastException.
        return new SelectConversionDocumentListResult(
                conversionQueryService.listConversionDocuments(((SelectConversionDocumentListAction) action).getRequest(), getCurrentUser())
        );
    }
}
