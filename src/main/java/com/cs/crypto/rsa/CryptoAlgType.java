package com.cs.crypto.rsa;

/**
 * Алгоритм подписи RSA с OID алгоритма подписи.
 */
public enum CryptoAlgType {
    RSAwithMd5("1.2.840.113549.1.1.4"),
    SHA256withRSA("1.2.840.113549.1.1.11"),
    SHA512withRSA("1.2.840.113549.1.1.13");

    private final String algOid;

    CryptoAlgType(String algOid) {
        this.algOid = algOid;
    }

    public String getAlgOid() {
        return algOid;
    }
}
