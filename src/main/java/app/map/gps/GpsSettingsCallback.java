/*
 * Callback that ignores the value it receives and opens the system location-source settings screen
 * from the map activity it was built with.
 */
package app.map.gps;

import app.session.ResultCallback;

import android.content.Intent;
import android.provider.Settings;

import ua.com.cs.ifobs.mobile.android.map.google.GoogleMapActivity;

public class GpsSettingsCallback implements ResultCallback {

    public final GoogleMapActivity activity;

    public GpsSettingsCallback(GoogleMapActivity activity){

        this.activity = activity;
    }

    @Override
    public void call(Object result) {

        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

    }
}
