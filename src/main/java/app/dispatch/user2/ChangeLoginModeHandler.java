/*
 * Handles the change-login-mode action. execute casts the action and sends its request together
 * with the user from currentUser() to UserService.changeLoginMode; the service's answer is wrapped
 * in a ChangeLoginModeResult and returned.
 */
package app.dispatch.user2;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeLoginModeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeLoginModeResult;

public class ChangeLoginModeHandler
    extends BaseActionHandler {

  /**
   * Assigned by ChangeLoginModeHandlerProvider after construction; execute calls it without a null
   * check.
   */
  public UserService service;

  public ChangeLoginModeHandler() {
    super(ChangeLoginModeAction.class);
  }

  @Override
  public Result execute(Action action,
      ExecutionContext context) {
    // The cast throws ClassCastException when any other action type arrives.
    ChangeLoginModeAction loginModeAction = (ChangeLoginModeAction) action;

    // The result is kept in a local only to be returned; no step runs between building it and
    // returning it.
    final ChangeLoginModeResult result =
        new ChangeLoginModeResult(service.changeLoginMode(loginModeAction.getRequest(),
            currentUser()));

    return result;
  }

}
