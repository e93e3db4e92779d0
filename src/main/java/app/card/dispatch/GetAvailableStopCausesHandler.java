/*
 * Returns the stop causes available for a card request. Demo users are rejected with
 * NotSupportedDemoException; for other users the request and user go to
 * CardService.getAvailableStopCauses, and its answer is wrapped in a GetAvailableStopCausesResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.exception.NotSupportedDemoException;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetAvailableStopCausesAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetAvailableStopCausesResult;

public class GetAvailableStopCausesHandler extends
		BaseActionHandler {

	public CardService cardService;


	public GetAvailableStopCausesHandler() {
		super(GetAvailableStopCausesAction.class);
	}

	@Override
	public Result executeAction(
            Action action, ExecutionContext context) {
		GetAvailableStopCausesAction stopCausesAction = (GetAvailableStopCausesAction) action;
		// The check runs after the cast but before any service call, so a demo session never
		// reaches CardService; currentUser() is called a second time below for the real request.
		if(currentUser().getIsDemo()) {
			throw new NotSupportedDemoException();
		}

		return new GetAvailableStopCausesResult(cardService.getAvailableStopCauses(stopCausesAction.getRequest(), currentUser()));
	}

}
