/*
 * Answers deposit document detail requests by casting the action, forwarding its request with
 * currentUser() to DepositDocumentService.getDepositDocumentDetail, and wrapping the returned
 * value in a SelectDepositDocumentDetailResult.
 */
package document.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DepositDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentDetailResult;

public class DepositDocumentDetailHandler extends BaseActionHandler {

	public DepositDocumentService service;

	public DepositDocumentDetailHandler() {
		super(SelectDepositDocumentDetailAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// The cast targets the same class given to the base constructor; an action of any other
		// type fails here with ClassCastException.
		SelectDepositDocumentDetailAction typedAction = (SelectDepositDocumentDetailAction) action;
		return new SelectDepositDocumentDetailResult(
				service.getDepositDocumentDetail(typedAction.getRequest(), currentUser()));
	}
}
