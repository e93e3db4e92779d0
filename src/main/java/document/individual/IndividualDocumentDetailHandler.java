/*
 * Looks up one individual document's details by casting the action, sending its request and
 * currentUser() to IndividualDocumentService.getIndividualDocumentDetail, and wrapping the
 * returned value in a SelectIndividualDocumentDetailResult.
 */
package document.individual;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.IndividualDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.SelectIndividualDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.SelectIndividualDocumentDetailResult;

public class IndividualDocumentDetailHandler extends BaseActionHandler {

	/**
	 * Stays null until IndividualDocumentDetailHandlerProvider sets it; execute dereferences it
	 * directly.
	 */
	public IndividualDocumentService service;

	public IndividualDocumentDetailHandler() {
		super(SelectIndividualDocumentDetailAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectIndividualDocumentDetailAction typedAction = (SelectIndividualDocumentDetailAction) action;
		return new SelectIndividualDocumentDetailResult(service.getIndividualDocumentDetail(
				typedAction.getRequest(), currentUser()));
	}
}
