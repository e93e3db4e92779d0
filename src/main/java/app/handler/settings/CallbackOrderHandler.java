/*
 * Handles a callback-order action by passing its request and the user from the injected holder to
 * UserService.orderCallback.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.CallbackOrderAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.CallbackOrderResult;

public class CallbackOrderHandler extends BaseActionHandler {

	public UserService service;

	public CallbackOrderHandler() {
		super(CallbackOrderAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		CallbackOrderAction a = (CallbackOrderAction) action;

		// The service's return value is not read; the empty result below is sent whenever this
		// call returns without throwing.
		service.orderCallback(a.getRequest(), userHolder.getUser());

		return new CallbackOrderResult();
	}

}
