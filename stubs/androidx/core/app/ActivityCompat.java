// Stand-in for androidx.core's ActivityCompat: only requestPermissions, handing on to android.app.Activity.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The result comes back through the activity's onRequestPermissionsResult.
        activity.requestPermissions(permissions, requestCode);
    }
}
