// Stand-in for Play services' Status: the status code a Play services broadcast carries.
package com.google.android.gms.common.api;

public final class Status implements java.io.Serializable {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
