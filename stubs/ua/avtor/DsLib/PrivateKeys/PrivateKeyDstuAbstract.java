// Stand-in for DsLib's base of DSTU 4145 private keys.
package ua.avtor.DsLib.PrivateKeys;

import java.security.PublicKey;

public abstract class PrivateKeyDstuAbstract extends PrivateKey {
    protected PrivateKeyDstuAbstract() {
    }

    protected PrivateKeyDstuAbstract(java.security.PrivateKey key, PublicKey publicKey) {
        super(key, publicKey, "1.2.804.2.1.1.1.1.2.1");
    }
}
