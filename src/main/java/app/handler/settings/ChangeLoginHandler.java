/*
 * Handles a login-change action by sending its request, together with the current user from the
 * base handler, to UserService.changeLogin and returning the service's answer inside a
 * ChangeLoginResult.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangeLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangeLoginResult;

public class ChangeLoginHandler extends BaseActionHandler {
	public UserService service;

	public ChangeLoginHandler() {
		super(ChangeLoginAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		ChangeLoginAction a = (ChangeLoginAction) action;
		// Exceptions from currentUser or from the service are not caught here and leave doExecute.
		return new ChangeLoginResult(service.changeLogin(a.getRequest(), currentUser()));
	}
}
