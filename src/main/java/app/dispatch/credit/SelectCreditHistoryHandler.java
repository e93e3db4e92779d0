/*
 * Handles the credit history action. The action's request and the current user are passed to
 * CreditService.creditHistory, and the service's answer is wrapped in a SelectCreditHistoryResult
 * for the caller.
 */
package app.dispatch.credit;

import app.dispatch.base.BaseActionHandler;
import app.service.CreditService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditHistoryAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditHistoryResult;

public class SelectCreditHistoryHandler
  extends BaseActionHandler {

  /**
   * Assigned by SelectCreditHistoryHandlerProvider after construction; execute fails with
   * NullPointerException if it is still null.
   */
  public CreditService creditService;

  public SelectCreditHistoryHandler() {
    super(SelectCreditHistoryAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // Casting any other action type here throws ClassCastException.
    SelectCreditHistoryAction historyAction = (SelectCreditHistoryAction) action;
    return new SelectCreditHistoryResult(creditService.creditHistory(historyAction.getRequest(), currentUser()));
  }
}
