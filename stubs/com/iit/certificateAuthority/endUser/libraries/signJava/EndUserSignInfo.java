// Stand-in for IIT EndUser's result of a successful signature check.
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserSignInfo {
    private final EndUserOwnerInfo owner;

    EndUserSignInfo(EndUserOwnerInfo owner) {
        this.owner = owner;
    }

    public EndUserOwnerInfo GetOwnerInfo() {
        return owner;
    }
}
