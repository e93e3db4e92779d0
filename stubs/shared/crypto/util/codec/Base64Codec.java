// Stand-in for the shared crypto library's Base64 codec, handed on to java.util.Base64.
package shared.crypto.util.codec;

import java.util.Base64;

public class Base64Codec {

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    /** Line breaks and other characters outside the alphabet are skipped. */
    public static byte[] decode(String data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
