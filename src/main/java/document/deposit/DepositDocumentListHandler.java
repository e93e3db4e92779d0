/*
 * Returns the deposit document list: execute casts the action, hands its request and currentUser()
 * to DepositDocumentService.listDepositDocuments, and wraps the returned value in a
 * SelectDepositDocumentListResult.
 */
package document.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DepositDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentListResult;

public class DepositDocumentListHandler extends BaseActionHandler {

	/**
	 * Public and assigned after construction by DepositDocumentListHandlerProvider; while it is
	 * null, execute cannot reach the service.
	 */
	public DepositDocumentService service;

	public DepositDocumentListHandler() {
		super(SelectDepositDocumentListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectDepositDocumentListAction typedAction = (SelectDepositDocumentListAction) action;
		return new SelectDepositDocumentListResult(
				service.listDepositDocuments(typedAction.getRequest(), currentUser()));
	}
}
