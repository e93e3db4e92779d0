/*
 * Handles the action that sets account and deal names. The request comes from getSetNameRequest,
 * not getRequest; it is passed with the current user to UserService.setAccountAndDealName, and the
 * answer is wrapped in a UserSetAccountAndDealNameResult.
 */
package app.dispatch.user2;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserSetAccountAndDealNameAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserSetAccountAndDealNameResult;

public class UserSetAccountAndDealNameHandler
  extends BaseActionHandler {

  /**
   * Assigned by UserSetAccountAndDealNameHandlerProvider once the constructor has returned.
   */
  public UserService service;

  public UserSetAccountAndDealNameHandler() {
    super(UserSetAccountAndDealNameAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // The cast throws ClassCastException for any action other than a
    // UserSetAccountAndDealNameAction.
    UserSetAccountAndDealNameAction setNameAction = (UserSetAccountAndDealNameAction) action;
    return new UserSetAccountAndDealNameResult(service.setAccountAndDealName(setNameAction.getSetNameRequest(), currentUser()));
  }
}
