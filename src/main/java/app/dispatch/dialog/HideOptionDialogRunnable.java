/*
 * Wraps one DialogUtils.hideButtonPanel call for a fixed MainActivity so it can be handed to
 * runOnUiThread.
 */
package app.dispatch.dialog;

import app.core.DialogUtils;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public class HideOptionDialogRunnable implements Runnable {

    public final MainActivity activity;

    public HideOptionDialogRunnable(HideOptionDialogMapHandler hideOptionDialogHandler, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogUtils.hideButtonPanel(activity);
    }
}
