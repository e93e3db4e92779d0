// Stand-in for Samsung SDK's SsdkUnsupportedException: thrown when the device does not support the Samsung SDK.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
