// Stand-in for Cipher ccx509's DSTU random generator: the platform's strong SecureRandom.
package com.cipher.ccx509.core.crypto;

import java.security.SecureRandom;

public class DSTUSecureRandom extends SecureRandom {
    private static final long serialVersionUID = 1L;

    public DSTUSecureRandom() {
        super();
    }
}
