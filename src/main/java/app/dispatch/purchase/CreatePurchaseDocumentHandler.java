/*
 * Turns a purchase-document creation action into a result: the action's request and the current
 * user go to the document operation service, and its return value is wrapped unchanged in a
 * creation result.
 */
package app.dispatch.purchase;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.CreatePurchaseDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.CreatePurchaseDocumentResult;

public class CreatePurchaseDocumentHandler extends BaseActionHandler {

	/**
	 * Left null by the constructor; the matching factory assigns it after construction, before
	 * execute can use it.
	 */
	public DocumentOperationService documentService;
	
	public CreatePurchaseDocumentHandler() {
		super(CreatePurchaseDocumentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		CreatePurchaseDocumentAction createAction = (CreatePurchaseDocumentAction) action;
		return new CreatePurchaseDocumentResult(documentService.createPurchaseDocument(createAction.getRequest(), currentUser()));
	}

}
