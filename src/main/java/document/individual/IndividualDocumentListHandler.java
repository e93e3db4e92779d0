/*
 * Lists individual documents: execute casts to SelectIndividualDocumentListAction, calls
 * IndividualDocumentService.listIndividualDocuments with the request and currentUser(), and wraps
 * the returned value in a SelectIndividualDocumentListResult.
 */
package document.individual;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.IndividualDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.SelectIndividualDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.SelectIndividualDocumentListResult;

public class IndividualDocumentListHandler extends BaseActionHandler {

	/**
	 * Injected after construction by IndividualDocumentListHandlerProvider; execute needs it set
	 * first.
	 */
	public IndividualDocumentService service;

	public IndividualDocumentListHandler() {
		super(SelectIndividualDocumentListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectIndividualDocumentListAction typedAction = (SelectIndividualDocumentListAction) action;
		return new SelectIndividualDocumentListResult(service.listIndividualDocuments(typedAction.getRequest(),
				currentUser()));
	}

}
