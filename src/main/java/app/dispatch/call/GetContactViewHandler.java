/*
 * Handles GetContactViewAction by passing the action's contact to contactService.formatContactView
 * and wrapping the returned value in a new GetContactViewResult.
 */
package app.dispatch.call;

import app.core.AppPreferences;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;

import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetContactViewAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetContactViewResult;

public class GetContactViewHandler extends BaseActionHandler {

    /**
     * Set by GetContactViewHandlerFactory after construction; if it is still null, handle throws a
     * NullPointerException.
     */
    public AppPreferences contactService;

    public GetContactViewHandler() {
        super(GetContactViewAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext executionContext) {
    	// The cast relies on only GetContactViewAction reaching this handler; any other action
    	// type throws ClassCastException.
    	GetContactViewAction contactViewAction = (GetContactViewAction) action;
        return new GetContactViewResult(this.contactService.formatContactView(contactViewAction.getContact()));
    }
}
