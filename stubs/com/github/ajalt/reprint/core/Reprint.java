// Stand-in for the Reprint fingerprint library: no fingerprint hardware here, so every authentication fails as unavailable.
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class Reprint {
    private Reprint() {
    }

    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return false;
    }

    public static boolean hasFingerprintRegistered() {
        return false;
    }

    public static void authenticate(AuthenticationListener listener) {
        listener.onFailure(AuthenticationFailureReason.HARDWARE_UNAVAILABLE, true,
                "No fingerprint hardware", 0, 0);
    }

    public static void cancelAuthentication() {
    }
}
