/*
 * Handles the confirm step of a password reset by login: the action's request alone goes to the
 * user service's confirmResetPasswordByLogin, and the reply is wrapped in a result.
 */
package app.userrecovery.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ResetPasswordByLoginConfirmAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ResetPasswordByLoginConfirmResult;

public class ResetPasswordByLoginConfirmHandler extends BaseActionHandler {

    public UserService recoveryService;

    public ResetPasswordByLoginConfirmHandler() {
        super(ResetPasswordByLoginConfirmAction.class);
    }

    @Override
    public Result execute(Action input, ExecutionContext context) {
        ResetPasswordByLoginConfirmAction action = (ResetPasswordByLoginConfirmAction) input;
        // No current user is looked up here, so execute itself does not read the user holder that
        // the provider sets.
        return new ResetPasswordByLoginConfirmResult(this.recoveryService.confirmResetPasswordByLogin( action.getRequest() ));
    }

}
