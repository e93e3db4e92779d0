package ua.com.cs.ifobs.mobile.android.map.google;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * The map screen for MapType GOOGLE. No map service is available here, so it is a plain activity
 * with an empty map area that the back button closes.
 */
public class GoogleMapActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
