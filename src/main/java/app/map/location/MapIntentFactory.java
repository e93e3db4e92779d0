/*
 * Builds an explicit Intent for one of two map activities, chosen from the configured
 * AppConfig.mapType.
 */
package app.map.location;

import app.core.AppConfig;

import android.content.Context;
import android.content.Intent;

import ua.com.cs.ifobs.mobile.android.map.google.GoogleMapActivity;
import ua.com.cs.ifobs.mobile.android.map.google.GoogleMapExtActivity;

public class MapIntentFactory implements IntentFactory{
    @Override
    public Intent createIntent(Context context) {
        // only the map type with ordinal 1 opens GoogleMapActivity
        if(AppConfig.mapType.ordinal() != 1){
            // Any ordinal other than 1 falls through to the extended activity, so reordering the
            // enum constants changes which screen opens.
            return new Intent(context, GoogleMapExtActivity.class);
        }
        return new Intent(context, GoogleMapActivity.class);
    }
}
