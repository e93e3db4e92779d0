/*
 * Fetches national document details: execute casts the action, passes its request and
 * currentUser() to NationalDocumentService.getNationalDocumentDetail, and wraps the returned value
 * in a SelectNationalDocumentDetailResult.
 */
package document.national;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.NationalDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.national.SelectNationalDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.national.SelectNationalDocumentDetailResult;

public class NationalDocumentDetailHandler extends BaseActionHandler {

	public NationalDocumentService service;

	public NationalDocumentDetailHandler() {
		super(SelectNationalDocumentDetailAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// Matches the class given to super in the constructor; any other action type throws
		// ClassCastException here.
		SelectNationalDocumentDetailAction typedAction = (SelectNationalDocumentDetailAction) action;
		return new SelectNationalDocumentDetailResult(
				service.getNationalDocumentDetail(typedAction.getRequest(), currentUser()));
	}
}
