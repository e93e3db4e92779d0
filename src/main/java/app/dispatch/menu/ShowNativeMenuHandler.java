package app.dispatch.menu;

import app.model.user.UserSettings;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.dispatch.action.common.menu.ShowNativeMenuAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

import org.greenrobot.eventbus.EventBus;

public class ShowNativeMenuHandler extends AbstractActionHandler2<ShowNativeMenuAction, Result> {

    public EventBus eventBus;

    public ShowNativeMenuHandler() {
        super(ShowNativeMenuAction.class);
    }

    @Override
    public Result doExecute(ShowNativeMenuAction action, ExecutionContext executionContext, Callback callback) {
        // A new UserSettings is passed on every call. eventBus must be set before execution, or
        // this throws NullPointerException.
        eventBus.post(new UserSettings());
        return null;
    }
}
