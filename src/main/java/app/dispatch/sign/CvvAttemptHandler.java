/*
 * Handles a CVV confirmation attempt by passing the action's request and the inherited
 * currentUser() value to PaymentService.attemptCvvVConfirm and wrapping its return value in a
 * CvvAttemptResult.
 */
package app.dispatch.sign;

import app.dispatch.base.BaseActionHandler;

import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.android.CvvAttemptAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.CvvAttemptResult;

public class CvvAttemptHandler extends BaseActionHandler {

    /**
     * Holds a PaymentService despite its name; execute fails with NullPointerException until the
     * provider assigns it.
     */
    public PaymentService signService;

    public CvvAttemptHandler() {
        super(CvvAttemptAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        CvvAttemptAction cvvAttemptAction = (CvvAttemptAction) action;
        return new CvvAttemptResult(signService.attemptCvvVConfirm(cvvAttemptAction.getRequest(), currentUser()));
    }
}
