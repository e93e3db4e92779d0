/*
 * Answers loyal interest rate requests registered under the masked action class. The request and
 * current user are sent to the deposit service, and the reply is wrapped in a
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
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.MaskedGetLoyalInterestRateAction;

public class MaskedLoyalInterestRateHandler extends BaseActionHandler {

    public DepositService depositService;

    public MaskedLoyalInterestRateHandler() {
        super(MaskedGetLoyalInterestRateAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // The cast targets MaskedGetLoyalInterestRateAction but stores into a
        // GetLoyalInterestRateAction variable, so the masked class must stay assignable to that
        // type for this to compile.
        GetLoyalInterestRateAction typedAction = (MaskedGetLoyalInterestRateAction) action;
        // This is the same service call and result type as UnMaskedLoyalInterestRateHandler; only
        // the registered action class differs.
        return new GetLoyalInterestRateResult(depositService.loyalInterestRate(typedAction.getRequest(), currentUser()));
    }
}
