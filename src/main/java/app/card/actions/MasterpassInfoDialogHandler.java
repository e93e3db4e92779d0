/*
 * Shows the Masterpass info dialog for a ShowMasterpassInfoDialogAction and reports the user's
 * answer through the callback, not through the return value. execute only schedules showInfoDialog
 * on the current activity's UI thread and returns null. showInfoDialog passes the action's isInfo
 * flag to DialogUtils.showPaymentConfirm together with two actions.
 */
package app.card.actions;

import android.app.Activity;

import app.core.DialogUtils;
import app.dispatch.action.AbstractActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowMasterpassInfoDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowMasterpassInfoDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class MasterpassInfoDialogHandler extends AbstractActionHandler {

    public MasterpassInfoDialogHandler() {
        super(ShowMasterpassInfoDialogAction.class);
    }

    @Override
    public Result execute(Action genAction, ExecutionContext context, final Callback callback) {
        ShowMasterpassInfoDialogAction action = (ShowMasterpassInfoDialogAction)genAction;
        Activity currentActivity = IfobsApplication.currentActivity;
        // If no activity is current, no dialog appears and the callback is never invoked.
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showInfoDialog(action, callback));
        }

        return null;
    }

    public static void showInfoDialog(final ShowMasterpassInfoDialogAction action,final Callback callback) {
        // The first action reports ShowMasterpassInfoDialogResult(false) and the second reports
        // (true). currentActivity is read again here, so this expects the activity to still be set
        // when the UI thread runs it.
        DialogUtils.showPaymentConfirm(IfobsApplication.currentActivity, action.getIsInfo(),
                () -> callback.onSuccess(new ShowMasterpassInfoDialogResult(false)),
                () -> callback.onSuccess(new ShowMasterpassInfoDialogResult(true)));
    }
}
