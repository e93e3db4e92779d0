/*
 * Handles UncheckedSelectIndividualDocumentListAction with the same service call and result type
 * as IndividualDocumentListHandler, so both actions return identically built individual document
 * lists.
 */
package document.individual;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.IndividualDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.SelectIndividualDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.SelectIndividualDocumentListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.UncheckedSelectIndividualDocumentListAction;

public class UncheckedIndividualDocumentListHandler extends BaseActionHandler {

	public IndividualDocumentService service;

	public UncheckedIndividualDocumentListHandler() {
		super(UncheckedSelectIndividualDocumentListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// Assigning the cast value to a SelectIndividualDocumentListAction variable compiles only
		// because the unchecked action is a subtype of it, which is what gives access to
		// getRequest; a plain SelectIndividualDocumentListAction reaching this handler would fail
		// the cast.
		SelectIndividualDocumentListAction typedAction = (UncheckedSelectIndividualDocumentListAction) action;
		return new SelectIndividualDocumentListResult(service.listIndividualDocuments(
				typedAction.getRequest(), currentUser()));
	}

}
