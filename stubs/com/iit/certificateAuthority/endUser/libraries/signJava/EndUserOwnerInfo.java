// Stand-in for IIT EndUser's signer/owner description.
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserOwnerInfo {
    private final String serial;

    EndUserOwnerInfo(String serial) {
        this.serial = serial;
    }

    /** Certificate serial number as upper-case hex. */
    public String GetSerial() {
        return serial;
    }
}
