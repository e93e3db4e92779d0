/*
 * A Runnable that shows the change-PIN dialog for the given ChangePinDTO and, once the dialog
 * reports a result, completes the stored Callback with success.
 */
package app.card.actions;

import app.core.DialogUtils;
import app.session.ResultCallback;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.card.ChangePinDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ShowChangePinDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ChangePinRunnable implements Runnable {

    public final ChangePinDTO changePinDto;
    public final Callback callback;

    /**
     * The ChangePinDialogHandler argument is accepted but not kept.
     */
    public ChangePinRunnable(ChangePinDialogHandler changePinDialogHandler, ChangePinDTO changePinDto, Callback callback) {
        this.changePinDto = changePinDto;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResultCallback callbackOnChangePIN = new ResultCallback() {
            @Override
            public void call(Object result) {
                // The dialog's result is cast to the new PIN string and wrapped in a
                // ShowChangePinDialogResult for the waiting callback.
                String newPin = (String) result;
                callback.onSuccess(new ShowChangePinDialogResult(newPin));
            }
        };
        DialogUtils.showChangePinDialog(changePinDto, IfobsApplication.dialogContext, callbackOnChangePIN);
    }
}
