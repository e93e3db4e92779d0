/*
 * Answers a ping with a new, empty PingResult. It calls no service and reads no user, so a reply
 * only shows that dispatch reached this handler.
 */
package app.dispatch.ping;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.ping.PingAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.ping.PingResult;

public class PingHandler extends BaseActionHandler {

    public PingHandler() {
        // Passes PingAction.class to the base constructor, the same pattern every handler here
        // uses to name its action type.
        super(PingAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        PingAction pingAction = (PingAction) action;
        PingResult result = new PingResult();
        return result;
    }
}
