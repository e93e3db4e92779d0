package app.document.swift;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.swift.CreateSwiftDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.swift.CreateSwiftDocumentResult;

/**
 * Answers CreateSwiftDocumentAction with DocumentOperationService.createSwiftPayment for the request and the current user.
 */
public class CreateSwiftDocumentHandler extends BaseActionHandler {

    public DocumentOperationService documentService;

    public CreateSwiftDocumentHandler() {
        super(CreateSwiftDocumentAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        CreateSwiftDocumentAction typedAction = (CreateSwiftDocumentAction) action;
        return new CreateSwiftDocumentResult(documentService.createSwiftPayment(typedAction.getRequest(), currentUser()));
    }
}
