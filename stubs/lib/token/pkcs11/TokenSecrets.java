// Stand-in for the token library's secret handling: the PUK is passed to the token as received.
package lib.token.pkcs11;

public class TokenSecrets {

    public static String decodePuk(String puk) {
        return puk;
    }
}
