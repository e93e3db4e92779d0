/*
 * Handles ShowHomeHeaderButtonAction by posting a UserBlocked event that carries the action's
 * isShow flag on the EventBus, then returning a new ShowHomeHeaderButtonResult.
 */
package app.dispatch.header;

import app.model.user.UserBlocked;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.dispatch.action.header.ShowHomeHeaderButtonAction;
import ua.com.cs.ifobs.mobile.dispatch.action.header.ShowHomeHeaderButtonResult;

public class ShowHomeHeaderButtonHandler extends BaseActionHandler {

    /**
     * Set by ShowHomeHeaderButtonFactory; handle throws a NullPointerException if it is null.
     */
    public EventBus eventBus;

    public ShowHomeHeaderButtonHandler() {
        super(ShowHomeHeaderButtonAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context) {
        ShowHomeHeaderButtonAction homeAction = (ShowHomeHeaderButtonAction) action;
        // The flag passes through unchanged: isShow true posts UserBlocked(true), and false posts
        // UserBlocked(false).
        eventBus.post(new UserBlocked(homeAction.isShow()));
        return new ShowHomeHeaderButtonResult();
    }
}
