/*
 * Serves UnMaskedSelectCreditListAction along the same path as SelectCreditListHandler: the
 * request and the current user go to CreditService.creditList, and the answer returns as a
 * SelectCreditListResult.
 */
package app.dispatch.credit;

import app.dispatch.base.BaseActionHandler;
import app.service.CreditService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.UnMaskedSelectCreditListAction;

public class UnMaskedSelectCreditListHandler
  extends BaseActionHandler {

  /**
   * Assigned by UnMaskedSelectCreditListHandlerProvider after construction.
   */
  public CreditService creditService;

  public UnMaskedSelectCreditListHandler() {
    super(UnMaskedSelectCreditListAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // Assigning the cast to a SelectCreditListAction variable compiles only because
    // UnMaskedSelectCreditListAction is a subtype of it; getRequest is then called through that
    // supertype. A ClassCastException results for any other action.
    SelectCreditListAction listAction = (UnMaskedSelectCreditListAction) action;
    return new SelectCreditListResult(creditService.creditList(listAction.getRequest(), currentUser()));
  }
}
