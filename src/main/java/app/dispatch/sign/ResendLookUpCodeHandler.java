/*
 * Handles a request to resend the look-up code by passing the action's request and the inherited
 * currentUser() value to PaymentService.resendLookUpCode and wrapping the answer in a
 * ResendLookUpCodeResult.
 */
package app.dispatch.sign;

import app.dispatch.base.BaseActionHandler;

import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.ResendLookUpCodeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.sign.ResendLookUpCodeResult;

public class ResendLookUpCodeHandler extends BaseActionHandler {

    /**
     * Null until ResendLookUpCodeHandlerProvider assigns it; until then, execute would fail with
     * NullPointerException.
     */
    public PaymentService signService;

    public ResendLookUpCodeHandler() {
        super(ResendLookUpCodeAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        ResendLookUpCodeAction resendAction = (ResendLookUpCodeAction) action;
        return new ResendLookUpCodeResult(signService.resendLookUpCode(resendAction.getRequest(), currentUser()));
    }
}
