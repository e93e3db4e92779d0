/*
 * Runs on the UI thread to show the shared card-number dialog. It wraps the dispatch callback in
 * OK and cancel callbacks, prefills or clears the input from the request, rebinds both buttons to
 * listeners that use those callbacks, and then shows the dialog. The dialog object is cached in
 * DialogUtils and reused across runs.
 */
package app.action.handlers;

import app.session.ResultCallback;
import app.session.dialog.CardNoInputCancelListener;
import app.session.dialog.CardNoInputDialog;
import app.session.dialog.CardNoInputOkListener;
import app.core.DialogUtils;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowCardNoInputDialogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowCardNoInputDialogResponse;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowCardNoInputDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class CardNoInputDialogRunnable implements Runnable {

    public final ShowCardNoInputDialogRequest request;
    public final Callback callback;

    public CardNoInputDialogRunnable(
            CardNoInputDialogHandler handler,
            ShowCardNoInputDialogRequest request,
            Callback callback
    ) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        MainActivity activity = IfobsApplication.mainActivity;
        // The OK path casts whatever the listener passes to a ShowCardNoInputDialogResponse and
        // wraps it as the dispatch success result.
        ResultCallback onOk = new ResultCallback() {
            @Override
            public void call(Object response) {
                callback.onSuccess(new ShowCardNoInputDialogResult((ShowCardNoInputDialogResponse)response));
            }
        };
        // Cancel reports failure with a null cause and ignores the error code it receives.
        ResultCallback onCancel = new ResultCallback() {
            @Override
            public void call(Object errorCode) {
                callback.onFailure(null);
            }
        };
        // The dialog is created once, bound to the activity that is current at that moment, and
        // reused on later runs.
        if (DialogUtils.cardNoInputDialog == null) {
            DialogUtils.cardNoInputDialog = new CardNoInputDialog(activity);
        }
        CardNoInputDialog dialog = DialogUtils.cardNoInputDialog;
        String cardNo = request.getCardNo();
        // only a full 16-digit card number is prefilled
        if (!NullUtils.isEmptyString(cardNo) && cardNo.length() == 16) {
            dialog.cardNoInput.setText(cardNo);
        } else {
            // Any other value, such as a 4-character partial number or null, clears text left over
            // from an earlier run of the shared dialog.
            dialog.cardNoInput.setText("");
        }
        // Listeners are replaced on every run, so only the latest request's callback receives the
        // outcome.
        dialog.okButton.setOnClickListener(new CardNoInputOkListener(dialog, onOk));
        dialog.cancelButton.setOnClickListener(new CardNoInputCancelListener(dialog, onCancel));
        DialogUtils.showDialog(DialogUtils.cardNoInputDialog);
    }
}
