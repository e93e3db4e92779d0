/*
 * Lists deposit type information. The action is cast to its concrete type, and its request goes
 * with the current user to the deposit service. The returned data is wrapped in a result.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.GetDepositTypeInfoListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.GetDepositTypeInfoListResult;

public class GetDepositTypeInfoListHandler extends BaseActionHandler {

    public DepositService depositService;

    public GetDepositTypeInfoListHandler() {
        super(GetDepositTypeInfoListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        GetDepositTypeInfoListAction typedAction = (GetDepositTypeInfoListAction) action;
        // The service result is passed straight into the result constructor unchanged, including a
        // null value if the service returns one.
        return new GetDepositTypeInfoListResult(depositService.depositTypeInfoList(typedAction.getRequest(), currentUser()));
    }
}
