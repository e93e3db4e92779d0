// Stand-in for IIT EndUser's OCSP settings (kept by EndUser).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserOCSPSettings {
    boolean useOCSP;
    String address;
    String port;
    boolean beforeStore;

    public void SetUseOCSP(boolean value) {
        useOCSP = value;
    }

    public void SetAddress(String value) {
        address = value;
    }

    public void SetPort(String value) {
        port = value;
    }

    public void SetBeforeStore(boolean value) {
        beforeStore = value;
    }
}
