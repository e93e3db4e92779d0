/*
 * On click, opens the connection settings WebView activity and passes the settings activity's
 * current host and port as EXTRA_HOST and EXTRA_PORT. Request code 1 sends its result back to that
 * activity's onActivityResult.
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;

import ua.com.cs.ifobs.mobile.android.activity.ConnectionSettingsWebViewActivity;
import ua.com.cs.ifobs.mobile.android.activity.SettingsActivity;

public class ConnectionSettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ConnectionSettingsClickListener(SettingsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // Open WebView activity

        Intent i = new Intent(activity, ConnectionSettingsWebViewActivity.class);
        i.putExtra("EXTRA_HOST", activity.host);
        i.putExtra("EXTRA_PORT", activity.port);
        activity.startActivityForResult(i, 1);
    }
}
