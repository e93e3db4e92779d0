/*
 * Asynchronous handler for show-error actions that moves the work onto the UI thread of the
 * current activity. There, a ShowErrorRunnable builds and shows an ErrorDialog and hands it the
 * dispatcher callback.
 */
package app.dispatch.action;

import android.app.Activity;
import android.content.Context;

import app.core.AppPreferences;
import app.session.UserSession;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowErrorMessageAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowErrorHandler extends AsyncActionHandler {


    /**
     * Source of the stored contact list that ShowErrorRunnable searches for a phone number.
     */
    public AppPreferences store;

    /**
     * Read by ShowErrorRunnable for its isCallbackAllowed flag.
     */
    public UserSession formatter;

    /**
     * Resolved only inside ShowErrorRunnable, on the UI thread, when the dialog is built.
     */
    public Provider<Context> context;

    public ShowErrorHandler() {
        super(ShowErrorMessageAction.class);
    }

    @Override
    public Result executeAction(final Action action, final ExecutionContext context,
                                final Callback callback) {
        final ShowErrorMessageAction errorAction = (ShowErrorMessageAction) action;
        // Requires a current activity to be set; the runnable is posted to its UI thread because
        // Android dialogs must be created and shown there.
        final Activity activity = IfobsApplication.currentActivity;
        activity.runOnUiThread(new ShowErrorRunnable(this, errorAction, callback));
        // The real outcome travels through the callback passed to the dialog; a caller on the
        // synchronous handle path gets null and a null callback.
        return null;
    }


}
