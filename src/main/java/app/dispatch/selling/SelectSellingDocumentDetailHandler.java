/*
 * Answers a selling-document detail query: the action's request and the current user go to the
 * selling document service, and the detail it returns is wrapped in a detail result.
 */
package app.dispatch.selling;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.SellingDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.SelectSellingDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.SelectSellingDocumentDetailResult;

public class SelectSellingDocumentDetailHandler extends BaseActionHandler {

	public SellingDocumentService selectionService;

	
	public SelectSellingDocumentDetailHandler() {
		super(SelectSellingDocumentDetailAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// ClassCastException results if the action is not the type given to super in the
		// constructor.
		SelectSellingDocumentDetailAction detailAction = (SelectSellingDocumentDetailAction) action;
		return new SelectSellingDocumentDetailResult(selectionService.getSellingDocumentDetail(detailAction.getRequest(), currentUser()));
	}

}
