// Stand-in for Samsung Pass's SpassFingerprint: no Samsung fingerprint sensor, no registered fingers, identification never reports.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.util.SparseArray;

public class SpassFingerprint {
    public interface IdentifyListener {
        void onFinished(int status);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public SpassFingerprint(Context context) {
    }

    /** There is no sensor, so the listener is never called. */
    public void startIdentify(IdentifyListener listener) {
    }

    public void cancelIdentify() {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    public SparseArray<String> getRegisteredFingerprintName() {
        return new SparseArray<>();
    }
}
