/*
 * Handles the password reset by login action by sending only its request to the user service's
 * resetPasswordByLogin and returning the reply in a ResetPasswordByLoginResult.
 */
package app.userrecovery.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ResetPasswordByLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ResetPasswordByLoginResult;

public class ResetPasswordByLoginHandler extends BaseActionHandler {

    /**
     * Filled in by ResetPasswordByLoginHandlerProvider after construction, and execute needs it to
     * be non-null.
     */
    public UserService recoveryService;

    public ResetPasswordByLoginHandler() {
        super(ResetPasswordByLoginAction.class);
    }

    @Override
    public Result execute(Action input, ExecutionContext context) {
        ResetPasswordByLoginAction action = (ResetPasswordByLoginAction) input;
        return new ResetPasswordByLoginResult( this.recoveryService.resetPasswordByLogin( action.getRequest() ) );
    }

}
