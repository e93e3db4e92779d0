// Stand-in for IIT EndUser's CMP settings (kept by EndUser).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserCMPSettings {
    boolean useCMP;
    String address;
    String port;
    String commonName;

    public void SetUseCMP(boolean value) {
        useCMP = value;
    }

    public void SetAddress(String value) {
        address = value;
    }

    public void SetPort(String value) {
        port = value;
    }

    public void SetCommonName(String value) {
        commonName = value;
    }
}
