/*
 * Answers a purchase-document detail query: execute passes the action's request and the current
 * user to the purchase document service and wraps the detail it returns in a detail result. Reads
 * use this service, while create and edit use the document operation service.
 */
package app.dispatch.purchase;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.PurchaseDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.SelectPurchaseDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.SelectPurchaseDocumentDetailResult;

public class SelectPurchaseDocumentDetailHandler extends BaseActionHandler {

	/**
	 * Assigned by the factory after construction rather than through the constructor.
	 */
	public PurchaseDocumentService selectionService;

	
	public SelectPurchaseDocumentDetailHandler() {
		super(SelectPurchaseDocumentDetailAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectPurchaseDocumentDetailAction detailAction = (SelectPurchaseDocumentDetailAction) action;
		return new SelectPurchaseDocumentDetailResult(selectionService.getPurchaseDocumentDetail(detailAction.getRequest(), currentUser()));
	}

}
