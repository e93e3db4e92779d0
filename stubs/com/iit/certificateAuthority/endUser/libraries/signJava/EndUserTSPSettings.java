// Stand-in for IIT EndUser's time-stamp (TSP) settings (kept by EndUser).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserTSPSettings {
    boolean getStamps;
    String address;
    String port;

    public void SetGetStamps(boolean value) {
        getStamps = value;
    }

    public void SetAddress(String value) {
        address = value;
    }

    public void SetPort(String value) {
        port = value;
    }
}
