/*
 * Selects deposits together with their terms. It forwards the action's request and the current
 * user to depositWithTerms on the deposit service and wraps the result.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositWithTermsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositWithTermsResult;

public class SelectDepositWithTermsHandler extends BaseActionHandler {

    public DepositService depositService;

    public SelectDepositWithTermsHandler() {
        super(SelectDepositWithTermsAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        SelectDepositWithTermsAction typedAction = (SelectDepositWithTermsAction) action;
        // The service reply is not checked or altered here; a null or empty value passes straight
        // into the result.
        return new SelectDepositWithTermsResult(depositService.depositWithTerms(typedAction.getRequest(), currentUser()));
    }
}
