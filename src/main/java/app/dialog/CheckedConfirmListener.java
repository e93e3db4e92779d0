/*
 * Click handler that runs an optional callback, then, if the dialog has a don't-show-again id,
 * passes that id and the checkbox state to an AuthPromptListener taken from the dialog's storage
 * provider. It dismisses the dialog last in every case.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import app.auth.listener.AuthPromptListener;

import common.action.DismissAction;

public final class CheckedConfirmListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final DismissAction callback;
    public final CheckBox checkBox;

    @Override
    public final void onClick(View view) {
        DismissAction callback = this.callback;
        if (callback != null) {
            callback.call();
        }

        CustomDialog dialog = this.dialog;
        // Without an id no preference is written. With one, a ticked box is reported as false, so
        // ticking it stores onPromptResult(id, false).
        if (dialog.dontShowAgainId != null) {
            AuthPromptListener preferences = ((AuthPromptListener)dialog.getDontShowAgainStorageProvider().get());
            app.auth.prompt.FingerprintPinPrompt prefKey = this.dialog.dontShowAgainId;
            CheckBox checkBox = this.checkBox;
            preferences.onPromptResult(prefKey, !checkBox.isChecked());
        }

        this.dialog.dismiss();
    }

    public CheckedConfirmListener(CustomDialog dialog, DismissAction callback, CheckBox checkBox) {
        this.dialog = dialog;
        this.callback = callback;
        this.checkBox = checkBox;
    }
}
