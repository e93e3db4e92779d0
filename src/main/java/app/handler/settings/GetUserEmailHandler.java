/*
 * Handles the get-user-email action by asking UserService for the email of the current user and
 * returning it in a GetUserEmailResult.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetUserEmailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetUserEmailResult;

public class GetUserEmailHandler extends BaseActionHandler {
	public UserService service;

	public GetUserEmailHandler() {
		super(GetUserEmailAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		GetUserEmailAction a = (GetUserEmailAction) action;
		// Nothing from the action is passed to the lookup; only the user from the base handler
		// decides whose email is returned.
		return new GetUserEmailResult(service.getUserEmail(currentUser()));
	}
}
