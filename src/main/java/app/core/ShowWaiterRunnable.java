package app.core;

import app.ui.resources.ResourceIds;

import android.app.Activity;
import android.view.View;

/* Runnable that shows the waiter mask of the given activity. */
public final class ShowWaiterRunnable implements Runnable {
    public final Activity activity;

    public ShowWaiterRunnable(Activity activity) {
        this.activity = activity;
    }

    /**
     * Touches views, so it must run on the UI thread. If the activity's layout has no waiter_mask
     * view, findViewById returns null and the next line throws NullPointerException.
     */
    @Override
    public void run() {
        View waiterMask = activity.findViewById(ResourceIds.waiter_mask);
        waiterMask.setVisibility(View.VISIBLE);
        // Runs only after the mask is visible. The mask view is passed so the keyboard is hidden
        // for the same window the mask covers.
        DialogUtils.hideKeyboard(activity, waiterMask);
    }
}
