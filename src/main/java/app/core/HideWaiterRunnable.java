package app.core;

import app.ui.resources.ResourceIds;

import android.app.Activity;
import android.view.View;

/* Runnable that hides the waiter mask of the given activity. */
public final class HideWaiterRunnable implements Runnable {
    public final Activity activity;

    public HideWaiterRunnable(Activity activity) {
        this.activity = activity;
    }

    /**
     * Also requires the UI thread and a waiter_mask view in the layout, or it throws
     * NullPointerException. Unlike showing, this leaves the keyboard untouched.
     */
    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the mask also stops taking layout space.
        activity.findViewById(ResourceIds.waiter_mask).setVisibility(View.GONE);
    }
}
