// Stand-in for a PKCS#11 key object.
package com.talnevel.pkcs11lib;

public class Key extends CryptokiObject {
}
