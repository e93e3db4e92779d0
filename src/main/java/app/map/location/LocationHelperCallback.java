/*
 * Dialog action for LocationHelper.checkGpsEnabled that opens the system location-source settings
 * through the helper's Context on every call.
 */
package app.map.location;

import app.session.ResultCallback;

import android.content.Intent;
import android.provider.Settings;

public class LocationHelperCallback implements ResultCallback {


    private final LocationHelper locationHelper;

    public LocationHelperCallback(LocationHelper locationHelper){

        this.locationHelper = locationHelper;
    }


    @Override
    public void call(Object result) {

        // The result must be a Boolean or null, or this cast throws ClassCastException.
        Boolean yesResult = (Boolean)result;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        locationHelper.context.startActivity(intent);

    }
}
