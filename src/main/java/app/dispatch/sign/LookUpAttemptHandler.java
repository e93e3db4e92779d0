/*
 * Handles a look-up confirmation attempt: the action's request and the inherited currentUser()
 * value go to PaymentService.attemptLookUpConfirm, and its return value is wrapped in a
 * LookUpAttemptResult.
 */
package app.dispatch.sign;

import app.dispatch.base.BaseActionHandler;

import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.LookUpAttemptAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.LookUpAttemptResult;

public class LookUpAttemptHandler extends BaseActionHandler {

    public PaymentService signService;

    public LookUpAttemptHandler() {
        super(LookUpAttemptAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // Throws ClassCastException if any action other than LookUpAttemptAction reaches this
        // handler.
        LookUpAttemptAction lookUpAttemptAction = (LookUpAttemptAction) action;
        return new LookUpAttemptResult(signService.attemptLookUpConfirm(lookUpAttemptAction.getRequest(), currentUser()));
    }
}
