/*
 * Handles ShowAdditionalHeaderButtonsAction by posting a UserVerified event that carries the
 * action's isShow flag on the EventBus, then returning a new ShowAdditionalHeaderButtonsResult.
 */
package app.dispatch.header;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;

import app.model.user.UserVerified;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.dispatch.action.header.ShowAdditionalHeaderButtonsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.header.ShowAdditionalHeaderButtonsResult;

public class ShowAdditionalHeaderButtonsHandler extends BaseActionHandler {

    /**
     * Must be set before handle runs; ShowAdditionalHeaderButtonsFactory assigns it after
     * construction.
     */
    public EventBus eventBus;

    public ShowAdditionalHeaderButtonsHandler() {
        super(ShowAdditionalHeaderButtonsAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context) {
        ShowAdditionalHeaderButtonsAction showAction = (ShowAdditionalHeaderButtonsAction) action;
        // The flag is passed as it is: an action with isShow true produces UserVerified(true), and
        // false produces UserVerified(false).
        eventBus.post(new UserVerified(showAction.isShow()));
        return new ShowAdditionalHeaderButtonsResult();
    }
}
