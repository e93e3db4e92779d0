/*
 * Reads web settings by passing the action's request and the current user to
 * UserService.getUserWebSettings2, and returns the answer inside a UserWebSettingsResult.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.UserWebSettingsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.UserWebSettingsResult;

public class UserWebSettingsHandler extends BaseActionHandler {
	public UserService service;

	public UserWebSettingsHandler() {
		super(UserWebSettingsAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		UserWebSettingsAction a = (UserWebSettingsAction) action;
		// Unlike the change handler, no demo-user check runs before this read.
		return new UserWebSettingsResult(service.getUserWebSettings2(a.getRequest(), currentUser()));
	}
}
