/*
 * Handles a selling-document edit action: execute casts the action, sends its request and the
 * current user to the document operation service's save method, and wraps the return value in an
 * edit result.
 */
package app.dispatch.selling;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.EditSellingDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.EditSellingDocumentResult;

public class EditSellingDocumentHandler extends BaseActionHandler {

	/**
	 * Same service type as the creation handler uses; the factory supplies the instance.
	 */
	public DocumentOperationService documentService;
	
	public EditSellingDocumentHandler() {
		super(EditSellingDocumentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		EditSellingDocumentAction editAction = (EditSellingDocumentAction) action;
		return new EditSellingDocumentResult(documentService.saveSellingDocument(editAction.getRequest(), currentUser()));
	}

}
