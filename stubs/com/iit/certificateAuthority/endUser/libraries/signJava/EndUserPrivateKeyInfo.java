// Stand-in for IIT EndUser's output holder for a generated private key container.
package com.iit.certificateAuthority.endUser.libraries.signJava;

public class EndUserPrivateKeyInfo {
    byte[] privateKey;

    public byte[] GetPrivateKey() {
        return privateKey;
    }
}
