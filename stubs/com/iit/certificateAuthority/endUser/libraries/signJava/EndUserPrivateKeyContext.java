// Stand-in for IIT EndUser's opened private key: the DsLib key and the certificates of its store.
package com.iit.certificateAuthority.endUser.libraries.signJava;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;

public class EndUserPrivateKeyContext {
    final PrivateKey key;
    final Certificate[] certificates;

    EndUserPrivateKeyContext(PrivateKey key, Certificate[] certificates) {
        this.key = key;
        this.certificates = certificates;
    }
}
