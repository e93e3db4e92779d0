/*
 * Handles the credit prepare-repayment action. execute casts the incoming action, sends its
 * request and the user from currentUser() to CreditService.preparePayment, and wraps the service's
 * answer in a CreditPrepareRepaymentResult.
 */
package app.dispatch.credit;

import app.dispatch.base.BaseActionHandler;
import app.service.CreditService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.credit.CreditPrepareRepaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.CreditPrepareRepaymentResult;

public class CreditPrepareRepaymentHandler
    extends BaseActionHandler {

  /**
   * Assigned from outside after construction by CreditPrepareRepaymentHandlerProvider.get; execute
   * needs it to be non-null.
   */
  public CreditService creditService;

  public CreditPrepareRepaymentHandler() {
    super(CreditPrepareRepaymentAction.class);
  }

  @Override
  public Result execute(Action action,
      ExecutionContext context) {
    // The cast throws ClassCastException for any action that is not a
    // CreditPrepareRepaymentAction.
    CreditPrepareRepaymentAction prepareAction = (CreditPrepareRepaymentAction) action;
    return new CreditPrepareRepaymentResult(creditService.preparePayment(
        prepareAction.getRequest(), currentUser()));
  }

}
