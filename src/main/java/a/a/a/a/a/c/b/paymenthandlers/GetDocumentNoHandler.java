/*
 * Answers a GetDocumentNoAction by passing the action's request and the current user to the
 * document operation service, then wrapping the payment document number it returns in a
 * GetDocumentNoResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetDocumentNoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetDocumentNoResult;

public class GetDocumentNoHandler extends BaseActionHandler<GetDocumentNoAction, GetDocumentNoResult> {

    /**
     * Nothing here assigns this field, so it must be set before execute runs; while it is null,
     * execute throws NullPointerException.
     */
    public DocumentOperationService documentService;

    public GetDocumentNoHandler() {
        super(GetDocumentNoAction.class);
    }

    @Override
    public GetDocumentNoResult execute(GetDocumentNoAction action, ExecutionContext context) {
        return new GetDocumentNoResult(documentService.getPaymentDocumentNo(action.getRequest(), currentUser()));
    }
}
