// Stand-in for a PKCS#11 RSA private key object.
package com.talnevel.pkcs11lib;

public class RSAPrivateKey extends Key {
}
