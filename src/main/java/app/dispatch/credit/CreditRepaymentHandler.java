/*
 * Handles the credit repayment confirmation action. The action's request and the current user go
 * to CreditService.creditRepaymentConfirmation, and what comes back is returned inside a
 * CreditRepaymentResult.
 */
package app.dispatch.credit;

import app.dispatch.base.BaseActionHandler;
import app.service.CreditService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.credit.CreditRepaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.CreditRepaymentResult;

public class CreditRepaymentHandler
  extends BaseActionHandler {

  /**
   * Filled in by CreditRepaymentHandlerProvider after the constructor runs; execute dereferences
   * it.
   */
  public CreditService creditService;

  public CreditRepaymentHandler() {
    super(CreditRepaymentAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // Any action type other than CreditRepaymentAction makes this cast throw ClassCastException.
    CreditRepaymentAction repaymentAction = (CreditRepaymentAction) action;
    return new CreditRepaymentResult(creditService.creditRepaymentConfirmation(repaymentAction.getRequest(), currentUser()));
  }
}
