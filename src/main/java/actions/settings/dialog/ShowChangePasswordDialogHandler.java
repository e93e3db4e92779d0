/*
 * Action handler that takes the ChangePasswordRequest from the action and opens the
 * change-password dialog on the current activity's UI thread through ChangePasswordRunnable. That
 * runnable reports either the entered request or a cancel through the callback.
 */
package actions.settings.dialog;

import android.app.Activity;

import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.annotation.CanInputNotValidSymbolsIntoPassword;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangePasswordDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowChangePasswordDialogHandler extends AbstractActionHandler2<ShowChangePasswordDialogAction, Result> {
    @CanInputNotValidSymbolsIntoPassword
    public boolean canInputInvalidSymbols;

    public ShowChangePasswordDialogHandler() {
        super(ShowChangePasswordDialogAction.class);
    }

    @Override
    public Result execute(final ShowChangePasswordDialogAction action, final ExecutionContext context, final Callback<Result> callback) {

        // The request is read on the calling thread before posting, so the runnable receives this
        // instance.
        ChangePasswordRequest request = action.getRequest();


        Activity activity = IfobsApplication.currentActivity;

        // If no activity is current, the dialog is skipped and the callback is never called.
        if (activity != null) {
            activity.runOnUiThread(new ChangePasswordRunnable(this, request, callback));
        }

        return null;
    }
}
