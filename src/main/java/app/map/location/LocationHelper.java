/*
 * Wraps the system LocationManager for one Context. checkGpsEnabled reports whether GPS can be
 * relied on and, when asked, shows a dialog whose LocationHelperCallback opens the location
 * settings. getLastLocation returns a cached fix at once and also registers one-shot updates
 * through requestLocation. The listener built there passes the next fix to the caller's callback.
 */
package app.map.location;

import app.core.DialogUtils;
import app.session.ResultCallback;
import app.ui.resources.StringIds;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class LocationHelper {
    public LocationManager locationManager;

    public Context context;

    public LocationHelper(Context context) {
        this.context = context;
        locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean checkGpsEnabled(boolean gpsVerification) {
        PackageManager packageManager = context.getPackageManager();
        boolean hasGps = packageManager.hasSystemFeature(PackageManager.
                FEATURE_LOCATION_GPS);
        // A device without the GPS feature counts as "on", so only a device that has GPS hardware
        // with the provider switched off yields false.
        boolean gpsIsOn = !hasGps || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The dialog appears only when the caller asks for verification; the return value is the
        // same either way.
        if (!gpsIsOn && gpsVerification) {
            String message = context.getResources().getString(StringIds.allow_geolocation);
            LocationHelperCallback action = new LocationHelperCallback(this);
            DialogUtils.showSimpleDialog(null, message,
                    context,  action);
        }
        return gpsIsOn;
    }


    public Location getLastLocation(final ResultCallback<Location> locationCallback) {
        PackageManager packageManager = context.getPackageManager();
        boolean hasGps = packageManager.hasSystemFeature(PackageManager.
                FEATURE_LOCATION_GPS);
        // A single fresh fix is requested before the cache is read, from GPS if the hardware
        // exists and otherwise from the network, so the callback may fire later even when a cached
        // location is returned now.
        requestLocation(locationCallback, hasGps);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // With no cached GPS fix, a network update is also requested and the network cache is read
        // instead; the result can still be null, and the callback may then be called twice.
        if(location == null){
            requestLocation(locationCallback, false);
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    public final void requestLocation(final ResultCallback<Location> locationCallback, boolean hasGps){
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationCallback.call(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        // Updates are delivered through the calling thread's Looper.
        if (hasGps) {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, listener, Looper.myLooper());
        }else{
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, listener, Looper.myLooper());
        }
    }
}
