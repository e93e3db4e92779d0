/*
 * Answers a purchase-document list query: the action's request and the current user go to the
 * purchase document service's list method, and whatever it returns is wrapped in a list result
 * with no filtering or paging here.
 */
package app.dispatch.purchase;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.PurchaseDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.SelectPurchaseDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.SelectPurchaseDocumentListResult;

public class SelectPurchaseDocumentListHandler extends BaseActionHandler {

	public PurchaseDocumentService selectionService;

	
	public SelectPurchaseDocumentListHandler() {
		super(SelectPurchaseDocumentListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// The cast relies on the action matching the class passed to super; any other type throws
		// ClassCastException.
		SelectPurchaseDocumentListAction listAction = (SelectPurchaseDocumentListAction) action;
		return new SelectPurchaseDocumentListResult(selectionService.listPurchaseDocuments(listAction.getRequest(), currentUser()));
	}

}
