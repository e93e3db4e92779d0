/*
 * Answers a selling-document list query by passing the action's request and the current user to
 * the selling document service's list method and wrapping its return value in a list result.
 */
package app.dispatch.selling;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.SellingDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.SelectSellingDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.selling.SelectSellingDocumentListResult;

public class SelectSellingDocumentListHandler extends BaseActionHandler {

	/**
	 * Filled in by the factory after construction; the constructor only passes the action class to
	 * super.
	 */
	public SellingDocumentService selectionService;

	
	public SelectSellingDocumentListHandler() {
		super(SelectSellingDocumentListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectSellingDocumentListAction listAction = (SelectSellingDocumentListAction) action;
		return new SelectSellingDocumentListResult(selectionService.listSellingDocuments(listAction.getRequest(), currentUser()));
	}

}
