/*
 * Forwards each dialog click, with the dialog and its which value, to the static handleDialogClick
 * of the settings activity it holds.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import ua.com.cs.ifobs.mobile.android.activity.SettingsActivity;

public class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsActivity.handleDialogClick(activity, dialog, which);
    }
}
