// Stand-in for IIT EndUser's per-CA OCSP server entry (kept by EndUser).
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserOCSPAccessInfoSettings {
    String address;
    String port;
    String issuerCN;

    public void SetAddress(String value) {
        address = value;
    }

    public void SetPort(String value) {
        port = value;
    }

    public void SetIssuerCN(String value) {
        issuerCN = value;
    }
}
