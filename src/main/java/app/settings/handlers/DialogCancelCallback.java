/*
 * Cancels the dialog it was created with each time it is called, ignoring the passed value;
 * cancelling also fires any cancel listener set on the dialog.
 */
package app.settings.handlers;

import app.session.ResultCallback;

import android.content.DialogInterface;

import ua.com.cs.ifobs.mobile.android.activity.SettingsActivity;

public class DialogCancelCallback implements ResultCallback{
    public final DialogInterface dialog;

    public DialogCancelCallback(SettingsActivity activity,DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call(Object value) {
       dialog.cancel();
    }
}
