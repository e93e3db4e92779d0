/*
 * Serves the available-balances request. It casts the incoming action to its concrete type, passes
 * the action's request and the current user to the user service, and wraps the service's reply in
 * a result object.
 */
package app.dashboard;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.dashboard.GetAvailableBalancesAction;
import ua.com.cs.ifobs.mobile.dispatch.action.dashboard.GetAvailableBalancesResult;

public class AvailableBalancesHandler extends BaseActionHandler {

    public UserService accountService;

    public AvailableBalancesHandler() {
        super(GetAvailableBalancesAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        GetAvailableBalancesAction typedAction = (GetAvailableBalancesAction) action;
        // This line throws NullPointerException if accountService was never set, because the
        // no-argument constructor leaves that field null.
        return new GetAvailableBalancesResult(accountService.getAvailableBalances(typedAction.getRequest(), currentUser()));
    }
}
