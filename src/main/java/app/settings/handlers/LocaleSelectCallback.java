/*
 * When called, ignores its argument and uses the index fixed at construction to pick a locale code
 * from the listValues string array; an index past the end of the array throws. The code is saved
 * under SELECT_LOCALE with a synchronous commit and then applied. After that the dialog is
 * cancelled, the settings activity is told the locale changed, and the activity finishes.
 */
package app.settings.handlers;

import app.session.ResultCallback;
import app.session.listener.LocaleHelper;
import app.ui.resources.ListResourceIds;

import android.content.Context;
import android.content.DialogInterface;

import ua.com.cs.ifobs.mobile.android.activity.SettingsActivity;

public class LocaleSelectCallback implements ResultCallback {
    public final SettingsActivity activity;
    public final int index;
    public final DialogInterface dialog;

    public LocaleSelectCallback(SettingsActivity activity, int index, DialogInterface dialog) {
        this.activity = activity;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void call(Object value) {
        String newLocale=activity.getResources().getStringArray(ListResourceIds.listValues)[index];
        activity.getSharedPreferences("ifobsMobilePref", Context.MODE_PRIVATE).edit().putString("SELECT_LOCALE", newLocale).commit();
        LocaleHelper.INSTANCE.applyLocale(activity,newLocale);
        dialog.cancel();
        SettingsActivity.onLocaleChanged(activity);
        activity.finish();
    }
}
