/*
 * Handles the credit list action. execute casts the action, passes its request with the user from
 * currentUser() to CreditService.creditList, and returns the list inside a SelectCreditListResult.
 */
package app.dispatch.credit;

import app.dispatch.base.BaseActionHandler;
import app.service.CreditService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditListResult;

public class SelectCreditListHandler
  extends BaseActionHandler {

  /**
   * Set from outside by SelectCreditListHandlerProvider once the constructor has run.
   */
  public CreditService creditService;

  public SelectCreditListHandler() {
    super(SelectCreditListAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // The cast throws ClassCastException when the action is not a SelectCreditListAction or one of
    // its subtypes.
    SelectCreditListAction listAction = (SelectCreditListAction) action;
    return new SelectCreditListResult(creditService.creditList(listAction.getRequest(), currentUser()));
  }
}
