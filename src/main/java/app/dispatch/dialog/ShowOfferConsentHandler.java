/*
 * Handles ShowOfferConsentDialogAction by posting a ShowOfferConsentRunnable to the current
 * activity's UI thread, which opens the permission dialog through DialogUtils. It returns null
 * right away and does not touch the callback.
 */
package app.dispatch.dialog;

import android.app.Activity;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowOfferConsentDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowOfferConsentHandler extends AbstractActionHandler2<ShowOfferConsentDialogAction, Result> {

    public ShowOfferConsentHandler() {
        super(ShowOfferConsentDialogAction.class);
    }

    @Override
    public Result doExecute(ShowOfferConsentDialogAction action, ExecutionContext executionContext, Callback callback) {
        // Uses IfobsApplication.activity, not mainActivity, so the dialog opens on whichever
        // Activity is stored there. When that field is null the action is dropped without any
        // error.
        Activity activity = IfobsApplication.activity == null ? null : IfobsApplication.activity;
        if (activity != null) {
            activity.runOnUiThread(new ShowOfferConsentRunnable(this, activity));
        }
        return null;
    }
}
