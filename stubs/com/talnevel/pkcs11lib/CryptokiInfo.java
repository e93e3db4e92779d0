// Stand-in for the PKCS#11 library's CK_INFO holder.
package com.talnevel.pkcs11lib;

public class CryptokiInfo {
}
