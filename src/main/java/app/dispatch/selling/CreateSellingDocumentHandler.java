/*
 * Handles a selling-document creation action by passing its request and the current user to the
 * document operation service's selling create method and wrapping the return value in a creation
 * result.
 */
package app.dispatch.selling;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.CreateSellingDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.CreateSellingDocumentResult;

public class CreateSellingDocumentHandler extends BaseActionHandler {

	/**
	 * Public so the factory can set it after the no-argument constructor runs; execute fails with
	 * NullPointerException while it is null.
	 */
	public DocumentOperationService documentService;
	
	public CreateSellingDocumentHandler() {
		super(CreateSellingDocumentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		CreateSellingDocumentAction createAction = (CreateSellingDocumentAction) action;
		return new CreateSellingDocumentResult(documentService.createSellingDocument(createAction.getRequest(), currentUser()));
	}

}
