// Stand-in for the PKCS#11 library's debug logger (prints to standard output).
package com.talnevel.pkcs11lib;

public class CryptokiLogger {
    private static Object parent;

    /** The applet the messages belong to (kept only for reference). */
    public static void setParrentApplet(Object applet) {
        parent = applet;
    }

    public static void debug(String message) {
        System.out.println("Cryptoki: " + message);
    }
}
