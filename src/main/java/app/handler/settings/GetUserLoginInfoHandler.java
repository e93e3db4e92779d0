/*
 * Handles the login-info action by looking up information for the login named in the action
 * through UserService.getUserLoginInfo, and wraps the answer in a GetUserLoginInfoResult.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetUserLoginInfoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.GetUserLoginInfoResult;

public class GetUserLoginInfoHandler extends BaseActionHandler {
	public UserService service;

	public GetUserLoginInfoHandler() {
		super(GetUserLoginInfoAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		GetUserLoginInfoAction a = (GetUserLoginInfoAction) action;
		// Unlike the other settings handlers, this one passes no user to the service; only the
		// login string from the action is used.
		return new GetUserLoginInfoResult(service.getUserLoginInfo(a.getLogin()));
	}
}
