/*
 * Runnable, posted to the UI thread by ShowChangeLoginDialogHandler, that opens the change-login
 * dialog on the current activity. It passes the action's current login, the previously entered
 * login and the handler's flag.
 */
package actions.settings.dialog;

import app.core.DialogUtils;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangeLoginDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowChangeLoginDialogRunnable implements Runnable {
    public final ShowChangeLoginDialogAction action;
    public final Callback<Result> callback;

    public final ShowChangeLoginDialogHandler handler;

    public ShowChangeLoginDialogRunnable(final ShowChangeLoginDialogHandler handler, final Callback<Result> callback,
                                         final ShowChangeLoginDialogAction action) {
        this.handler = handler;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void run() {
        // callback is passed as a raw Callback, so the result type sent back is set by DialogUtils
        // rather than checked here.
        DialogUtils.showChangeLoginDialog(IfobsApplication.currentActivity, (Callback) callback, action.getCurrentLogin(),
                action.getPreviousEntered(), handler.canInputInvalidSymbols);
    }
}
