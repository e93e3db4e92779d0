/*
 * Answers whether a callback is available by passing the action's request and the user from the
 * injected holder to UserService.isCallbackAvailable, and returns that answer in the result.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.IsCallbackAvailableAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.IsCallbackAvailableResult;

public class IsCallbackAvailableHandler extends BaseActionHandler {

	public UserService service;

	public IsCallbackAvailableHandler() {
		super(IsCallbackAvailableAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		IsCallbackAvailableAction a = (IsCallbackAvailableAction) action;

		// The user is read from userHolder directly, as in the callback order handler, rather than
		// through currentUser.
		return new IsCallbackAvailableResult(service.isCallbackAvailable(a.getRequest(), userHolder.getUser()));
	}

}
