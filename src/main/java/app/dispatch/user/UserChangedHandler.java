/*
 * Broadcasts a user change. execute takes the user from the UserChangedAction, posts it wrapped in
 * a UserProfile on the injected EventBus and returns an empty UserChangedResult.
 */
package app.dispatch.user;

import app.dispatch.base.BaseActionHandler;
import app.model.user.UserProfile;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserChangedAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserChangedResult;

import org.greenrobot.eventbus.EventBus;

public class UserChangedHandler extends BaseActionHandler {

    public EventBus eventBus;

    public UserChangedHandler() {
        super(UserChangedAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // The user is passed on as given, including null, with no check here.
        User user = ((UserChangedAction) action).getUser();

        // The field is read once into a local and null-checked. A handler without an EventBus
        // still returns a result but publishes nothing.
        EventBus bus = eventBus;
        if (bus != null) {
            bus.post(new UserProfile(user));
        }

        return new UserChangedResult();
    }
}
