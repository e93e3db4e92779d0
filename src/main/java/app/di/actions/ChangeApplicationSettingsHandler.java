/*
 * Handles the settings action by opening one of two settings screens from the application context.
 * It answers at once with an empty result and never invokes the callback.
 */
package app.di.actions;

import android.content.Intent;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.android.activity.ApplicationSettingsWebViewActivity;
import ua.com.cs.ifobs.mobile.android.activity.SettingsActivity;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ChangeApplicationSettingsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.ChangeApplicationSettingsResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ChangeApplicationSettingsHandler extends AbstractActionHandler2 {

    public ChangeApplicationSettingsHandler() {
        super(ChangeApplicationSettingsAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context, final Callback callback) {
        // The action's web-view flag picks the screen: true opens
        // ApplicationSettingsWebViewActivity, and false opens SettingsActivity.
        if (((ChangeApplicationSettingsAction) action).getIsWebViewSettings()) {
            Intent i = new Intent(IfobsApplication.appContext, ApplicationSettingsWebViewActivity.class);
            // Android requires the new-task flag when an activity is started from a non-activity
            // context, and both branches start from the application context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IfobsApplication.appContext.startActivity(i);
        } else {
            Intent i = new Intent(IfobsApplication.appContext, SettingsActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IfobsApplication.appContext.startActivity(i);
        }
        return new ChangeApplicationSettingsResult();
    }
}
