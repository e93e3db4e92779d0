/*
 * Handles HideOptionDialogMapAction by having the main activity hide its button panel on the UI
 * thread. doExecute only posts a HideOptionDialogRunnable and returns null at once, so the caller
 * gets no result and the callback is not used.
 */
package app.dispatch.dialog;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.HideOptionDialogMapAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class HideOptionDialogMapHandler extends AbstractActionHandler2<HideOptionDialogMapAction, Result> {

    public HideOptionDialogMapHandler() {
        super(HideOptionDialogMapAction.class);
    }

    @Override
    public Result doExecute(HideOptionDialogMapAction action, ExecutionContext executionContext, Callback callback) {
        // IfobsApplication.mainActivity is a static field that can be null; the check skips both
        // the cast and the UI post, so the action then does nothing.
        MainActivity mainActivity = IfobsApplication.mainActivity == null ? null : (MainActivity) IfobsApplication.mainActivity;
        if (mainActivity != null) {
            // Posted with runOnUiThread because Android only lets views be changed on the UI
            // thread.
            mainActivity.runOnUiThread(new HideOptionDialogRunnable(this, mainActivity));
        }
        return null;
    }
}
