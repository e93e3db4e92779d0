/*
 * Answers the dispatch action that asks for the detail of one conversion document. execute casts
 * the action to SelectConversionDocumentDetailAction and hands its request, with getCurrentUser(),
 * to ConversionDocumentService.getConversionDocumentDetail. It wraps the returned value in a
 * SelectConversionDocumentDetailResult.
 */
package app.document.conversion.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.ConversionDocumentService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.SelectConversionDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.SelectConversionDocumentDetailResult;

/**
 * Handler for action which execute getting detail info of conversion document
 *
 */
public class SelectConversionDocumentDetailHandler extends BaseActionHandler {

    /**
     * SelectConversionDocumentDetailHandlerProvider assigns this after construction. A handler
     * created only through the constructor keeps it null, and execute then throws
     * NullPointerException.
     */
    public ConversionDocumentService conversionQueryService;

    public SelectConversionDocumentDetailHandler() {
        super(SelectConversionDocumentDetailAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // For any other action type the cast throws ClassCastException.
        return new SelectConversionDocumentDetailResult(
                conversionQueryService.getConversionDocumentDetail(((SelectConversionDocumentDetailAction) action).getRequest(), getCurrentUser())
        );
    }
}
