/*
 * Handles the refuse-password-change action by calling UserService.refusePasswordChange for the
 * current user, and returns the service's answer in a RefusePasswordChangeResult.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.RefusePasswordChangeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.RefusePasswordChangeResult;

public class RefusePasswordChangeHandler extends BaseActionHandler {
	public UserService service;

	public RefusePasswordChangeHandler() {
		super(RefusePasswordChangeAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		RefusePasswordChangeAction a = (RefusePasswordChangeAction) action;
		// Only the current user is passed; the contents of the action are not forwarded to the
		// service.
		return new RefusePasswordChangeResult(service.refusePasswordChange(currentUser()));
	}
}
