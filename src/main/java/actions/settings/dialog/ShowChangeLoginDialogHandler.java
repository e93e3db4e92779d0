/*
 * Action handler that shows the change-login dialog on the UI thread of the current activity. The
 * dialog is opened by ShowChangeLoginDialogRunnable, which reads this handler's flag when it runs.
 */
package actions.settings.dialog;

import android.app.Activity;

import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.annotation.CanInputNotValidSymbolsIntoPassword;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangeLoginDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowChangeLoginDialogHandler extends AbstractActionHandler2<ShowChangeLoginDialogAction, Result> {
    @CanInputNotValidSymbolsIntoPassword
    public boolean canInputInvalidSymbols;

    public ShowChangeLoginDialogHandler() {
        super(ShowChangeLoginDialogAction.class);
    }

    @Override
    public Result execute(final ShowChangeLoginDialogAction action, final ExecutionContext context, final Callback<Result> callback) {

        Activity activity = IfobsApplication.currentActivity;

        // With no current activity nothing is posted, and the callback is never called.
        if (activity != null) {
            activity.runOnUiThread(new ShowChangeLoginDialogRunnable(this, callback, action));
        }

        // Null because any result is delivered later through the callback.
        return null;
    }
}
