/*
 * Answers a clone action by placing the action's request into a CloneResult and returning it; no
 * service is called and no user is looked up.
 */
package app.dispatch.utils;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.utils.CloneAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.utils.CloneResult;

public class CloneHandler extends
    BaseActionHandler {

  /**
   * The handler is registered for CloneAction through the base constructor; it has no fields of
   * its own to inject.
   */
  public CloneHandler() {
    super(CloneAction.class);
  }

  @Override
  public Result execute(Action action,
      ExecutionContext context) {
    // The cast throws ClassCastException when the action is not a CloneAction.
    CloneAction cloneAction = (CloneAction) action;

    final CloneResult result =
        new CloneResult(cloneAction.getRequest());
    return result;
  }

}
