package app.core;

import android.app.Dialog;

/* Runnable that hides the current dialog. */
public final class DialogDismisser implements Runnable {
    /**
     * A no-op when no dialog is current.
     */
    @Override
    public void run() {
        // Reads the static field once, so the null check and hide() act on the same reference even
        // if the field is reassigned meanwhile.
        Dialog currentDialog = DialogUtils.currentDialog;
        if (currentDialog != null) {
            // hide() keeps the dialog and leaves DialogUtils.currentDialog pointing at it, so it
            // can be shown again.
            currentDialog.hide();
        }
    }

}
