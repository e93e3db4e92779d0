/*
 * Wraps one DialogUtils.showPermissionDialog call for a fixed Activity so it can be posted with
 * runOnUiThread.
 */
package app.dispatch.dialog;

import android.app.Activity;

import app.core.DialogUtils;

public class ShowOfferConsentRunnable implements Runnable {

    public final Activity activity;

    public ShowOfferConsentRunnable(ShowOfferConsentHandler showOfferConsentHandler, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogUtils.showPermissionDialog(activity);
    }
}
