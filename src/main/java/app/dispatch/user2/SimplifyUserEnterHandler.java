/*
 * Handles the simplified user entry action. execute casts the action, passes its request and the
 * user from currentUser() to UserService.simplifyUserEnter, and returns the answer inside a
 * SimplifyUserEnterResult.
 */
package app.dispatch.user2;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.SimplifyUserEnterAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.SimplifyUserEnterResult;

public class SimplifyUserEnterHandler
  extends BaseActionHandler {

  /**
   * SimplifyUserEnterHandlerProvider fills this after construction; execute dereferences it.
   */
  public UserService service;

  public SimplifyUserEnterHandler() {
    super(SimplifyUserEnterAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // The cast throws ClassCastException when the action is not a SimplifyUserEnterAction.
    SimplifyUserEnterAction enterAction = (SimplifyUserEnterAction) action;
    return new SimplifyUserEnterResult(service.simplifyUserEnter(enterAction.getRequest(), currentUser()));
  }

}
