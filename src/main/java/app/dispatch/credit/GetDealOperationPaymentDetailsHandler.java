/*
 * Serves the deal-operation payment details action. execute casts the action, passes its request
 * and the user from currentUser() to CreditService.dealOperationPaymentDetails, and wraps the
 * returned value in a GetDealOperationPaymentDetailsResult.
 */
package app.dispatch.credit;

import app.dispatch.base.BaseActionHandler;
import app.service.CreditService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.credit.GetDealOperationPaymentDetailsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.GetDealOperationPaymentDetailsResult;

public class GetDealOperationPaymentDetailsHandler
  extends BaseActionHandler {

  /**
   * Left unset by the constructor; GetDealOperationPaymentDetailsHandlerProvider assigns it before
   * the handler is handed out.
   */
  public CreditService creditService;

  public GetDealOperationPaymentDetailsHandler() {
    super(GetDealOperationPaymentDetailsAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // The cast throws ClassCastException if the action is not a
    // GetDealOperationPaymentDetailsAction.
    GetDealOperationPaymentDetailsAction detailsAction = (GetDealOperationPaymentDetailsAction) action;
    return new GetDealOperationPaymentDetailsResult(creditService.dealOperationPaymentDetails(detailsAction.getRequest(), currentUser()));
  }
}
