/*
 * Handles the request to remind a login by phone by passing the action's request, with no user
 * attached, to the user service's remindLoginByPhone and wrapping the reply.
 */
package app.userrecovery.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.RemindLoginByPhoneAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.RemindLoginByPhoneResult;

public class RemindLoginByPhoneHandler extends BaseActionHandler {

    public UserService recoveryService;

    public RemindLoginByPhoneHandler() {
        super(RemindLoginByPhoneAction.class);
    }

    @Override
    public Result execute(Action input, ExecutionContext context) {
        // Casting first gives access to getRequest, and any other action type arriving here throws
        // ClassCastException.
        RemindLoginByPhoneAction action = (RemindLoginByPhoneAction) input;
        return new RemindLoginByPhoneResult( this.recoveryService.remindLoginByPhone( action.getRequest() ) );
    }

}
