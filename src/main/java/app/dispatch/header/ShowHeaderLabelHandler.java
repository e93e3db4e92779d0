/*
 * Handles ShowHeaderLabelAction by wrapping the action's title in a UserName event, posting it on
 * the EventBus and returning a new ShowHeaderLabelResult.
 */
package app.dispatch.header;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;

import app.model.user.UserName;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowHeaderLabelAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowHeaderLabelResult;

public class ShowHeaderLabelHandler extends BaseActionHandler {

    public EventBus eventBus;

    public ShowHeaderLabelHandler() {
        super(ShowHeaderLabelAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context) {
        ShowHeaderLabelAction labelAction = (ShowHeaderLabelAction) action;
        // The title goes into the event unchanged, so subscribers receive exactly the value
        // getTitle returns.
        eventBus.post(new UserName(labelAction.getTitle()));
        return new ShowHeaderLabelResult();
    }
}
