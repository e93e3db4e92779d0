/*
 * Handles an OTP confirmation by passing the action's request and the inherited currentUser()
 * value to ConfirmationService.confirmOtp and wrapping what it returns in an OtpConfirmResult.
 */
package app.dispatch.sign;

import app.dispatch.base.BaseActionHandler;

import app.service.ConfirmationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.OtpConfirmAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.OtpConfirmResult;

public class OtpConfirmHandler extends BaseActionHandler {

    /**
     * Assigned by OtpConfirmHandlerProvider after construction; execute throws
     * NullPointerException while it is null.
     */
    public ConfirmationService otpService;

    public OtpConfirmHandler() {
        super(OtpConfirmAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        OtpConfirmAction otpConfirmAction = (OtpConfirmAction) action;
        return new OtpConfirmResult(otpService.confirmOtp(otpConfirmAction.getRequest(), currentUser()));
    }
}
