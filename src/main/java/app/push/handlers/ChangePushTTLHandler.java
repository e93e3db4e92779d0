/*
 * Handles the push TTL change action by passing its request and the current user to the push
 * service's changePushTtl and returning the result wrapped in ChangePushTTLResult.
 */
package app.push.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PushService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangePushTTLAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangePushTTLResult;

public class ChangePushTTLHandler extends BaseActionHandler {

    /**
     * Injected by ChangePushTTLHandlerProvider, and it must be set before execute runs.
     */
    public PushService pushService;

    public ChangePushTTLHandler() {
        super(ChangePushTTLAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        ChangePushTTLAction changeTtlAction = (ChangePushTTLAction) action;
        return new ChangePushTTLResult(this.pushService.changePushTtl(changeTtlAction.getRequest(), currentUser()));
    }

}
