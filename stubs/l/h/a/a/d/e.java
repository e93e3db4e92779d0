// Stand-in for Play services' availability check (the short name the app uses): Play services are not on this device.
package l.h.a.a.d;

import android.content.Context;

public class e {
    /** Play services' "service missing" result; 0 would mean available. */
    public static final int SERVICE_MISSING = 1;

    /** Whether Play services can be used on this device: never here. */
    public static int l(Context context) {
        return SERVICE_MISSING;
    }
}
