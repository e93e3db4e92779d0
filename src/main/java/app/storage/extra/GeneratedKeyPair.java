package app.storage.extra;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

/**
 * A key pair generated on this device, not yet stored, with its certificate request (PKCS#10, PEM).
 */
public class GeneratedKeyPair extends ExtraStorage {

    public final AsymmetricCipherKeyPair keyPair;

    public final byte[] certRequest;

    public GeneratedKeyPair(AsymmetricCipherKeyPair keyPair, byte[] certRequest) {
        this.keyPair = keyPair;
        this.certRequest = certRequest;
    }
}
