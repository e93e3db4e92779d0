/*
 * Handles ShowContactsAction by posting a new ProfileSummary event to the EventBus and returning a
 * new ShowContactsResult.
 */
package app.dispatch.call;

import app.event.ProfileSummary;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.dispatch.action.common.call.ShowContactsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.ShowContactsResult;

public class ShowContactsHandler extends BaseActionHandler {

    /**
     * Assigned by ShowContactsFactory; handle throws a NullPointerException if it was never set.
     */
    public EventBus eventBus;

    public ShowContactsHandler() {
        super(ShowContactsAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context) {
        ShowContactsAction showContactsAction = (ShowContactsAction) action;
        // The event is posted before the result is built, and the result is constructed with no
        // arguments.
        eventBus.post(new ProfileSummary());
        return new ShowContactsResult();
    }
}
