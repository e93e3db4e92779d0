/*
 * Handles a purchase-document edit action: execute hands the action's request and the current user
 * to the document operation service's save method and wraps its return value in an edit result.
 */
package app.dispatch.purchase;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.EditPurchaseDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.EditPurchaseDocumentResult;

public class EditPurchaseDocumentHandler extends BaseActionHandler {

	public DocumentOperationService documentService;
	
	public EditPurchaseDocumentHandler() {
		super(EditPurchaseDocumentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// Throws ClassCastException if any Action type other than the class given to super arrives
		// here.
		EditPurchaseDocumentAction editAction = (EditPurchaseDocumentAction) action;
		return new EditPurchaseDocumentResult(documentService.savePurchaseDocument(editAction.getRequest(), currentUser()));
	}

}
