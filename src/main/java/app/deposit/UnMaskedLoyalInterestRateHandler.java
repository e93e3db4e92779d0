/*
 * Answers loyal interest rate requests registered under the unmasked action class. The request and
 * current user go to the deposit service's loyalInterestRate, and the reply is wrapped in a
 * GetLoyalInterestRateResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.GetLoyalInterestRateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.GetLoyalInterestRateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.UnMaskedGetLoyalInterestRateAction;

public class UnMaskedLoyalInterestRateHandler extends BaseActionHandler {

    public DepositService depositService;

    public UnMaskedLoyalInterestRateHandler() {
        super(UnMaskedGetLoyalInterestRateAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // The cast expects UnMaskedGetLoyalInterestRateAction, which must be assignable to
        // GetLoyalInterestRateAction for the assignment to compile.
        GetLoyalInterestRateAction typedAction = (UnMaskedGetLoyalInterestRateAction) action;
        // This call and the result type match MaskedLoyalInterestRateHandler; the two handlers
        // differ only in the action class they register.
        return new GetLoyalInterestRateResult(depositService.loyalInterestRate(typedAction.getRequest(), currentUser()));
    }
}
