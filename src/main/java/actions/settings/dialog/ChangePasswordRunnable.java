/*
 * Runnable that opens the change-password dialog for the given request on the current activity and
 * reports back through the callback. A submitted request is wrapped in
 * ShowChangePasswordDialogResult. A cancel calls onFailure with null instead of an exception.
 */
package actions.settings.dialog;

import app.core.DialogUtils;
import app.session.ResultCallback;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangePasswordDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ChangePasswordRunnable implements Runnable {
    public final ShowChangePasswordDialogHandler handler;
    public final ChangePasswordRequest request;
    public final Callback<Result> callback;

    public ChangePasswordRunnable(final ShowChangePasswordDialogHandler handler, final ChangePasswordRequest request, Callback<Result> callback) {
        this.handler = handler;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {

        // handler.canInputInvalidSymbols, set by the factory, is read when run() executes and
        // passed unchanged as the dialog's last argument.
        DialogUtils.showChangePasswordDialog(request, IfobsApplication.currentActivity, new ResultCallback<ChangePasswordRequest>() {
            @Override
            public void call(ChangePasswordRequest object) {
                // Unlike ShowCertificatePasswordRunnable, callback is not null-checked here, so it
                // must be non-null.
                callback.onSuccess(new ShowChangePasswordDialogResult(object));
            }
        }, new ResultCallback<Void>() {
            @Override
            public void call(Void voidResult) {
                callback.onFailure(null);
            }
        }, handler.canInputInvalidSymbols);

    }
}
