/*
 * Fetches the deposit list for the current user from the deposit service and wraps it in a result.
 * If the service's reply carries no list, an empty one is put in its place.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.util.ArrayList;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.UnMaskedSelectDepositListAction;

public class SelectDepositListHandler extends BaseActionHandler {

    public DepositService depositService;

    public SelectDepositListHandler() {
        super(UnMaskedSelectDepositListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // The registered class is UnMaskedSelectDepositListAction, read through the
        // SelectDepositListAction type. The cast expects exactly that unmasked class.
        SelectDepositListAction typedAction = (UnMaskedSelectDepositListAction) action;
        SelectDepositListResult result =new SelectDepositListResult(depositService.depositList(typedAction.getRequest(), currentUser()));
        // A null list is replaced by an empty ArrayList, so callers get an empty list instead of
        // null. This step assumes getResponse() itself is non-null.
        if(result.getResponse().getList() == null) {
            result.getResponse().setList(new ArrayList<>());
        }
        return result;
    }
}
