/*
 * Click handler that runs an optional callback and, when the dialog has a don't-show-again id,
 * reports the inverted checkbox state for that id to an AuthPromptListener from the dialog's
 * storage provider. It then closes the dialog only when the dialog's keepOpenOnClick flag is true.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import app.auth.listener.AuthPromptListener;

import common.action.DismissAction;

public final class CheckedDismissListener implements View.OnClickListener {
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
        if (dialog.dontShowAgainId != null) {
            AuthPromptListener preferences = ((AuthPromptListener)dialog.getDontShowAgainStorageProvider().get());
            app.auth.prompt.FingerprintPinPrompt prefKey = this.dialog.dontShowAgainId;
            CheckBox checkBox = this.checkBox;
            // A ticked checkbox is sent as false and an unticked one as true.
            preferences.onPromptResult(prefKey, !checkBox.isChecked());
        }

        dialog = this.dialog;
        if (dialog.keepOpenOnClick) {
            dialog.dismiss();
        }
    }

    public CheckedDismissListener(CustomDialog dialog, DismissAction callback, CheckBox checkBox) {
        this.dialog = dialog;
        this.callback = callback;
        this.checkBox = checkBox;
    }
}
