/*
 * Confirms an action on a user document by passing the action's request and the inherited
 * currentUser() value to ConfirmationService.confirmUserDocAction and wrapping what it returns in
 * a UserDocActionConfirmResult.
 */
package app.dispatch.sign;

import app.dispatch.base.BaseActionHandler;

import app.service.ConfirmationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.UserDocActionConfirmAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.UserDocActionConfirmResult;

public class UserDocActionConfirmHandler extends BaseActionHandler {

    /**
     * Has the same ConfirmationService type as the OTP and SMS handlers' fields; it stays null,
     * and execute fails, until the provider assigns it.
     */
    public ConfirmationService otpService;

    public UserDocActionConfirmHandler() {
        super(UserDocActionConfirmAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        UserDocActionConfirmAction confirmAction = (UserDocActionConfirmAction) action;
        return new UserDocActionConfirmResult(otpService.confirmUserDocAction(confirmAction.getRequest(), currentUser()));
    }
}
