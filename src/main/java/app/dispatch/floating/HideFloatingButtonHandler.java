/*
 * Hides floating buttons by posting a HideFloatingButtonTask, which carries the action and its
 * token, to the main activity's UI thread. Nothing is posted when no main activity is set. In
 * either case execute returns null, and the callback is not used.
 */
package app.dispatch.floating;

import app.dispatch.action.AbstractActionHandler2;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.floating.HideFloatingButtonAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class HideFloatingButtonHandler extends AbstractActionHandler2<HideFloatingButtonAction, Result> {

    public HideFloatingButtonHandler() {
        super(HideFloatingButtonAction.class);
    }

    @Override
    public Result execute(HideFloatingButtonAction action, ExecutionContext context, Callback callback) {
        final Activity activity = IfobsApplication.mainActivity;

        if (activity != null) {
            HideFloatingButtonTask hideFloatingButtonTask = new HideFloatingButtonTask(this, action);
            activity.runOnUiThread(hideFloatingButtonTask);
        }

        return null;
    }
}
