// Stand-in for the PKCS#11 library's native loader: no native PKCS#11 module is loaded (no token hardware).
package com.talnevel.pkcs11lib;

public class Native {
    static String library;

    /** Records the module path; nothing native is loaded. */
    public static void init(String path) {
        library = path;
    }

    public static void destroy() {
        library = null;
    }
}
