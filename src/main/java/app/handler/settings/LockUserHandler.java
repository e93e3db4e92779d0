/*
 * Handles a lock-user action by sending its request and the current user to UserService.lockUser,
 * and returns the service's answer in a LockUserResult.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.LockUserAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.LockUserResult;

public class LockUserHandler extends BaseActionHandler {
	public UserService service;

	public LockUserHandler() {
		super(LockUserAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		LockUserAction a = (LockUserAction) action;
		// No check or catch surrounds the call, so any exception from currentUser or the service
		// leaves doExecute as is.
		return new LockUserResult(service.lockUser(a.getRequest(), currentUser()));
	}
}
