/*
 * Handles the credit schedule action. The action's request and the current user go to
 * CreditService.creditSchedule, and what comes back is returned wrapped in a
 * SelectCreditScheduleResult.
 */
package app.dispatch.credit;

import app.dispatch.base.BaseActionHandler;
import app.service.CreditService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditScheduleAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditScheduleResult;

public class SelectCreditScheduleHandler
  extends BaseActionHandler {

  /**
   * SelectCreditScheduleHandlerProvider assigns this after construction; execute relies on it
   * being set.
   */
  public CreditService creditService;

  public SelectCreditScheduleHandler() {
    super(SelectCreditScheduleAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // Any action other than a SelectCreditScheduleAction makes this cast throw ClassCastException.
    SelectCreditScheduleAction scheduleAction = (SelectCreditScheduleAction) action;
    return new SelectCreditScheduleResult(creditService.creditSchedule(scheduleAction.getRequest(), currentUser()));
  }
}
