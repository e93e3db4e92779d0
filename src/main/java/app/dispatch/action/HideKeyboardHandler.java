/*
 * Dispatch handler for HideKeyboardAction: executing it posts a new UserBadge event on the
 * EventBus and returns an empty HideKeyboardResult, so any reaction is left to bus subscribers.
 */
package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.model.user.UserBadge;
import ua.com.cs.ifobs.mobile.dispatch.action.android.HideKeyboardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.HideKeyboardResult;

public class HideKeyboardHandler extends BaseActionHandler {
    /**
     * Null until HideKeyboardHandlerProvider sets it after construction.
     */
    public org.greenrobot.eventbus.EventBus eventBus;

    public HideKeyboardHandler() {
        super(HideKeyboardAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        eventBus.post(new UserBadge());
        return new HideKeyboardResult();
    }

}
