// Stand-in for a PKCS#11 RSA public key object (CKA_MODULUS 0x120, CKA_PUBLIC_EXPONENT 0x122).
package com.talnevel.pkcs11lib;

public class RSAPublicKey extends Key {
    public byte[] getModulus() {
        CryptokiAttribute a = getAttributes().get(0x120);
        return a == null ? null : a.getValue();
    }

    public byte[] getPublicExponent() {
        CryptokiAttribute a = getAttributes().get(0x122);
        return a == null ? null : a.getValue();
    }
}
