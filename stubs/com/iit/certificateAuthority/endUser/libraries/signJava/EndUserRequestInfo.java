// Stand-in for IIT EndUser's generated certificate request.
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserRequestInfo {
    private final byte[] request;

    EndUserRequestInfo(byte[] request) {
        this.request = request;
    }

    public byte[] GetRequest() {
        return request;
    }
}
