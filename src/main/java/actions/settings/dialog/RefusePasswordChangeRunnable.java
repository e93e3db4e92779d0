/*
 * Shows a confirmation dialog on the current activity and turns the user's answer into a callback
 * result. The confirm path reports a ShowRefusePasswordChangeFormResult built from the Boolean it
 * receives, and the other path reports a failure. ShowRefusePasswordChangeFormHandler posts this
 * runnable to the UI thread.
 */
package actions.settings.dialog;

import app.core.DialogUtils;
import app.session.ResultCallback;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowRefusePasswordChangeFormResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class RefusePasswordChangeRunnable implements Runnable {
    public final Callback callback;

    public RefusePasswordChangeRunnable(
            ShowRefusePasswordChangeFormHandler owner,
            Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        DialogUtils.showConfirmDialog(
                IfobsApplication.currentActivity,
                new ResultCallback() {
                    @Override
                    public void call(Object arg) {
                        Boolean changePassword = (Boolean) arg;
                        callback.onSuccess(new ShowRefusePasswordChangeFormResult(
                                changePassword
                        ));
                    }
                },
                new ResultCallback() {
                    @Override
                    public void call(Object arg) {
                        Void changePassword = (Void) arg;
                        // The failure carries a null Throwable, so receivers of this callback must
                        // not assume a cause is present.
                        callback.onFailure(null);
                    }
                }
        );
    }
}
