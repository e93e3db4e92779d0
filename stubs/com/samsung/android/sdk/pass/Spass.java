// Stand-in for Samsung Pass's Spass: this device is not a Samsung one, so the SDK reports itself unsupported.
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {
    public Spass() {
    }

    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung Pass is not available on this device");
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
