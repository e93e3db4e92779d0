// Stand-in for DsLib's key store factory: opens key containers as PKCS#12 stores.
package ua.avtor.DsLib.KeyStores;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;

public class KeyStoreFactory {
    private final CryptoAlgorithmFactory algs;

    public KeyStoreFactory(CryptoAlgorithmFactory algs) {
        this.algs = algs;
    }

    public KeyStore openKeyFile(String path) {
        return new KeyStorePKCS12(path, algs);
    }

    public KeyStore openKeyData(byte[] data) {
        return new KeyStorePKCS12(data, algs);
    }
}
