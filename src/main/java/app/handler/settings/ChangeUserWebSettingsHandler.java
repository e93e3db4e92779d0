/*
 * Handles a web-settings change by rejecting demo users with NotSupportedDemoException. Otherwise
 * it passes the request and the current user to UserService.changeUserWebSettings and returns the
 * service's answer in the result.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.exception.NotSupportedDemoException;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangeUserWebSettingsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangeUserWebSettingsResult;

public class ChangeUserWebSettingsHandler extends BaseActionHandler {
	public UserService service;

	public ChangeUserWebSettingsHandler() {
		super(ChangeUserWebSettingsAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		ChangeUserWebSettingsAction a = (ChangeUserWebSettingsAction) action;

		// The demo check runs before the service call, so a demo user's request never reaches
		// changeUserWebSettings.
		if(currentUser().getIsDemo()){
			throw new NotSupportedDemoException();	
		}
		
		// currentUser is called again here rather than reused from the check above.
		return new ChangeUserWebSettingsResult(service.changeUserWebSettings(a.getRequest(), currentUser()));
	}
}
