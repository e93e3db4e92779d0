/*
 * Handles the confirm step of reminding a login by phone, forwarding only the action's request to
 * the user service's confirmRemindLoginByPhone and wrapping the reply in a result.
 */
package app.userrecovery.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.RemindLoginByPhoneConfirmAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.RemindLoginByPhoneConfirmResult;

public class RemindLoginByPhoneConfirmHandler extends BaseActionHandler {

    public UserService recoveryService;

    public RemindLoginByPhoneConfirmHandler() {
        super(RemindLoginByPhoneConfirmAction.class);
    }

    @Override
    public Result execute(Action input, ExecutionContext context) {
        RemindLoginByPhoneConfirmAction action = (RemindLoginByPhoneConfirmAction) input;
        // Unlike the payment and push handlers, this call passes no current user, so the service
        // works from the request alone.
        return new RemindLoginByPhoneConfirmResult(this.recoveryService.confirmRemindLoginByPhone( action.getRequest() ));
    }

}
