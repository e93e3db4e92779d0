// Stand-in for DsLib's DER walker.
package ua.avtor.DsLib.Utils;

import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Finds an element by a letter path (S/s SEQUENCE, D/d OID, Q/q OCTET STRING, I/i INTEGER, x any). Letters
 * before the last enter (upper case) or skip (lower case) an element; the last letter returns the element's
 * contents (upper case) or its whole encoding (lower case).
 */
public class Ddec {

    public static int DerGetTotalSize(byte[] der) {
        int[] h = header(der, 0, der.length);
        return h[1] + h[2];
    }

    public static String DerGetElementOid(byte[] der, String path) throws DdecException {
        byte[] tlv = find(der, path, false);
        try {
            return ASN1ObjectIdentifier.getInstance(tlv).getId();
        } catch (RuntimeException e) {
            throw new DdecException("not an OID at " + path);
        }
    }

    public static byte[] DerGetElementBuf(byte[] der, String path) throws DdecException {
        char last = path.charAt(path.length() - 1);
        byte[] tlv = find(der, path, true);
        if (Character.isLowerCase(last)) {
            return tlv;
        }
        int[] h = header(tlv, 0, tlv.length);
        return Arrays.copyOfRange(tlv, h[1], h[1] + h[2]);
    }

    /** Walks the path; returns the whole encoding (tag, length, contents) of the element the last letter names. */
    private static byte[] find(byte[] der, String path, boolean any) throws DdecException {
        int pos = 0;
        int end = der.length;
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (pos >= end) {
                throw new DdecException("no element for '" + c + "' in " + path);
            }
            int[] h = header(der, pos, end);
            int tag = der[pos] & 0xFF;
            if (!matches(c, tag)) {
                throw new DdecException("unexpected tag 0x" + Integer.toHexString(tag) + " for '" + c + "' in " + path);
            }
            int next = h[1] + h[2];
            if (i == path.length() - 1) {
                return Arrays.copyOfRange(der, pos, next);
            }
            if (Character.isUpperCase(c)) {
                pos = h[1];
                end = next;
            } else {
                pos = next;
            }
        }
        throw new DdecException("empty path");
    }

    private static boolean matches(char c, int tag) {
        switch (Character.toUpperCase(c)) {
            case 'S': return tag == 0x30;
            case 'D': return tag == 0x06;
            case 'Q': return tag == 0x04;
            case 'I': return tag == 0x02;
            case 'X': return true;
            default: return false;
        }
    }

    /** Returns {tag position, contents position, contents length}; only definite lengths are supported. */
    private static int[] header(byte[] der, int pos, int end) {
        if (pos + 2 > end) {
            throw new DdecException("truncated DER");
        }
        int p = pos + 1;
        int len = der[p++] & 0xFF;
        if (len > 0x80) {
            int n = len & 0x7F;
            if (n > 4 || p + n > end) {
                throw new DdecException("bad DER length");
            }
            len = 0;
            for (int i = 0; i < n; i++) {
                len = (len << 8) | (der[p++] & 0xFF);
            }
        } else if (len == 0x80) {
            throw new DdecException("indefinite DER length");
        }
        if (len < 0 || p + len > end) {
            throw new DdecException("DER length beyond data");
        }
        return new int[] {pos, p, len};
    }
}
