/*
 * Returns the national document list by casting the action, calling
 * NationalDocumentService.listNationalDocuments with its request and currentUser(), and wrapping
 * the returned value in a SelectNationalDocumentListResult.
 */
package document.national;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.NationalDocumentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.document.national.SelectNationalDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.national.SelectNationalDocumentListResult;

public class NationalDocumentListHandler extends BaseActionHandler {

	/**
	 * The constructor leaves this null until NationalDocumentListHandlerProvider assigns it, and
	 * execute relies on it being set.
	 */
	public NationalDocumentService service;

	public NationalDocumentListHandler() {
		super(SelectNationalDocumentListAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SelectNationalDocumentListAction typedAction = (SelectNationalDocumentListAction) action;
		return new SelectNationalDocumentListResult(service.listNationalDocuments(typedAction.getRequest(),
				currentUser()));
	}

}
