package ua.com.cs.ifobs.mobile.android.map.google;

/**
 * The map screen for every other MapType (OSM, GOOGLE_EXT, DEFAULT); the same stand-in.
 */
public class GoogleMapExtActivity extends GoogleMapActivity {
}
