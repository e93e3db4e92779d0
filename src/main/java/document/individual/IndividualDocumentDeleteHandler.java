/*
 * Deletes an individual document: execute casts the action to DeleteIndividualDocumentAction,
 * passes its request and currentUser() to IndividualDocumentService.deleteIndividualDocument, and
 * returns that call's value inside a DeleteIndividualDocumentResult.
 */
package document.individual;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.IndividualDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.DeleteIndividualDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.individual.DeleteIndividualDocumentResult;

public class IndividualDocumentDeleteHandler extends BaseActionHandler {

	public IndividualDocumentService service;

	public IndividualDocumentDeleteHandler() {
		super(DeleteIndividualDocumentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		// An action of another class fails this cast with ClassCastException; the base constructor
		// gets the same class.
		DeleteIndividualDocumentAction typedAction = (DeleteIndividualDocumentAction) action;
		return new DeleteIndividualDocumentResult(
				service.deleteIndividualDocument(typedAction.getRequest(), currentUser()));
	}

}
