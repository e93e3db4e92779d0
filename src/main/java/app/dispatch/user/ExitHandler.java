/*
 * Handles an exit action. It posts a new VisibilityState event to the injected EventBus and
 * returns an empty DoExitResult; any reaction to the exit is left to that event's subscribers.
 */
package app.dispatch.user;

import app.event.VisibilityState;
import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoExitAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoExitResult;

import org.greenrobot.eventbus.EventBus;

public class ExitHandler extends BaseActionHandler {

  public EventBus eventBus;

  public ExitHandler() {
    super(DoExitAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // The event is posted before the result is returned. Subscribers using greenrobot's POSTING
    // thread mode therefore run first, on this thread.
    eventBus.post(new VisibilityState());

    return new DoExitResult();
  }
}
