/*
 * Handles a ShowChangePinDialogAction by taking its ChangePinDTO and scheduling a
 * ChangePinRunnable on the current activity's UI thread, handing it this handler, the DTO and the
 * caller's callback. execute returns null, so any result has to come back through the callback the
 * runnable holds.
 */
package app.card.actions;

import android.app.Activity;

import app.dispatch.action.AbstractActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.card.ChangePinDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ShowChangePinDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ChangePinDialogHandler extends AbstractActionHandler {

    public ChangePinDialogHandler() {
        super(ShowChangePinDialogAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext, Callback callback) {
        final ChangePinDTO dto = ((ShowChangePinDialogAction) action).getDto();
        Activity currentActivity = IfobsApplication.currentActivity;
        // With no current activity nothing is scheduled and the callback is never passed on.
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new ChangePinRunnable(this, dto, callback));
        }
        return null;
    }

}
