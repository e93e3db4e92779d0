/*
 * Handles an SMS confirmation attempt by sending the action's request and the inherited
 * currentUser() value to ConfirmationService.attemptSmsConfirm and wrapping the return value in an
 * SmsAttemptResult.
 */
package app.dispatch.sign;

import app.dispatch.base.BaseActionHandler;

import app.service.ConfirmationService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.SmsAttemptAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.SmsAttemptResult;

public class SmsAttemptHandler extends BaseActionHandler {

    public ConfirmationService otpService;

    public SmsAttemptHandler() {
        super(SmsAttemptAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // Throws ClassCastException if dispatch passes any action other than SmsAttemptAction.
        SmsAttemptAction smsAttemptAction = (SmsAttemptAction) action;
        return new SmsAttemptResult(otpService.attemptSmsConfirm(smsAttemptAction.getRequest(), currentUser()));
    }
}
