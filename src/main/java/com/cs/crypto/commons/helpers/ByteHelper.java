/*
 * Static helpers for raw bytes: joining and comparing arrays, hex conversion through bcdLookup,
 * and reading fixed-size ints, longs, length-prefixed arrays and strings, and 8-byte date values
 * from streams. Every stream reader wraps the stream in a DataInputStream and uses readFully, so a
 * stream that ends early throws EOFException instead of filling a short buffer. Byte order differs
 * by method: readInt and readLong are big-endian unless reverse is set, while the length prefix in
 * readString is always little-endian.
 */
package com.cs.crypto.commons.helpers;

import com.ply.util.PLYUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import support.strings.outline.builders.PrefixedStrings;

public final class ByteHelper {
    /**
     * With one argument the same array instance is returned, not a copy; with no arguments the
     * result is an empty array, and a null element throws NullPointerException.
     */
    public static byte[] addToByteArray(byte[]... subByteArrays) {
        if (subByteArrays.length == 1) {
            return subByteArrays[0];
        }

        int size = 0;
        for (int i = 0; i < subByteArrays.length; i++) {
            size += subByteArrays[i].length;
        }

        int pos = 0;
        byte[] a = new byte[size];

        for (int i = 0; i < subByteArrays.length; i++) {
            System.arraycopy(subByteArrays[i], 0, a, pos, subByteArrays[i].length);
            pos += subByteArrays[i].length;
        }
        return a;
    }

    public static byte[] bigIntegerToByteArray(BigInteger value) {
        byte[] result = value.toByteArray();
        // toByteArray adds a leading zero sign byte when the top bit of the magnitude is set; for
        // example 255 gives {0x00, 0xFF}, trimmed here to {0xFF}. Zero gives {0x00}, which becomes
        // an empty array; negative values keep their two's-complement form.
        if (result[0] == 0) {
            byte[] tmp = new byte[result.length - 1];
            System.arraycopy(result, 1, tmp, 0, tmp.length);
            result = tmp;
        }
        return result;
    }

    public static boolean compare(byte[] bytes1, byte[] bytes2) {
        if (bytes1 == null || bytes2 == null || bytes1.length != bytes2.length) {
            return false;
        }
        for (int i = 0; i < bytes1.length; i++) {
            if (bytes1[i] != bytes2[i]) {
                return false;
            }
        }
        return true;
    }

    public static void printFormated(byte[] b, int maxCountValueOnLine, int spaceFirst, int spaceNext) {
        System.out.println();
        String str = toHexString(b);
        char[] r1 = new char[spaceFirst];
        char[] r2 = new char[spaceNext];
        Arrays.fill(r1, ' ');
        Arrays.fill(r2, ' ');
        String s1 = new String(r1);
        String s2 = new String(r2);
        int countInLine = 0;
        // Steps two hex characters at a time, one byte each; the first value on a line gets
        // spaceFirst spaces, the rest spaceNext. With maxCountValueOnLine 4, the fourth value is
        // printed with println and the count resets.
        for (int i = 0, maxI = str.length(); i < maxI; i += 2) {
            String currentStr = PrefixedStrings.builder(countInLine == 0 ? s1 : s2).append(str.charAt(i)).append(str.charAt(i + 1)).toString();
            countInLine++;
            if (countInLine < maxCountValueOnLine) {
                System.out.print(currentStr);
            } else {
                System.out.println(currentStr);
                countInLine = 0;
            }
        }
        System.out.println();
    }

    public final static byte[] toBytes(String in) {
        // Two characters per byte, so an odd trailing character is ignored and a non-hex pair
        // throws NumberFormatException. For example "0AFF" gives {10, -1}.
        byte[] bytes = new byte[in.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(in.substring(i * 2, (i * 2) + 2), 16);
        }
        return bytes;
    }

    public final static String toHexString(byte b) {
        // b is widened with sign extension before >>>, but the 0x0f mask keeps only the high
        // nibble, so -1 yields "FF".
        return new StringBuffer(2).append(bcdLookup[(b >>> 4) & 0x0f]).append(bcdLookup[b & 0x0f]).toString();
    }


    public final static String toHexString(byte[] raw) {
        if (raw == null) {
            return null;
        }
        StringBuffer hex = new StringBuffer(2 * raw.length);
        for (int i = 0; i < raw.length; i++) {
            hex.append(bcdLookup[(raw[i] >>> 4) & 0x0f]).append(bcdLookup[raw[i] & 0x0f]);
        }
        return hex.toString();
    }


    public static byte[] readByteArray(ByteArrayInputStream in) throws IOException {
        // The length prefix is read with reverse true, that is little-endian; a negative length
        // makes the array allocation throw.
        int size = readInt(in, true);
        byte[] val = new byte[size];
        new DataInputStream(in).readFully(val);
        return val;
    }

    public static int[] readBytesAsInts(InputStream in, byte[] buffer) {
        try {
            new DataInputStream(in).readFully(buffer);
            return PLYUtils.bytesToInts(buffer, 0, -1);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Date readDateTime(InputStream in, ByteOrder byteOrder) throws IOException {
        byte pData[] = new byte[8];
        new DataInputStream(in).readFully(pData);
        double fValue;
        final double EXCEL_TZERO_1900 = 25569.0; // Excel internal date to JAVA GregorianCalendat lDate 01.01.1970
        final double MSECS_IN_DAY = 24.0 * 3600.0 * 1000.0;
        fValue = ByteBuffer.wrap(pData).order(byteOrder).getDouble();
        // For example a stored 25570.5 gives 1.5 * 86,400,000 = 129,600,000 ms, which is 12:00 UTC
        // on 2 January 1970; the Calendar only wraps this instant, so the local time zone affects
        // display, not the value.
        double dblDif = (fValue - EXCEL_TZERO_1900) * MSECS_IN_DAY;
        long time = Math.round(dblDif);

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        return date.getTime();
    }

    public static int readInt(InputStream in, boolean reverse) throws IOException {
        byte pData[] = new byte[4];
        new DataInputStream(in).readFully(pData);
        if (reverse) swap(pData);
        // Assembles big-endian: bytes 00 00 01 02 give 258. With reverse the buffer is flipped
        // first, so the same bytes give 0x02010000.
        return (pData[3] & 0xFF) | (pData[2] & 0xFF) << 8 |
                (pData[1] & 0xFF) << 16 | (pData[0] & 0xFF) << 24;
    }

    public static BigDecimal readIntAsBigDecimal(InputStream in, boolean reverse) throws IOException {
        int intValue = ByteHelper.readInt(in, reverse);
        BigDecimal result = new BigDecimal(intValue);
        return result;
    }

    public static long readLong(InputStream in, boolean reverse) throws IOException {
        byte pData[] = new byte[8];
        new DataInputStream(in).readFully(pData);
        if (reverse) swap(pData);
        long result = 0;
        for (int i = 0; i < pData.length; i++) {
            // Shifts each byte in from the right, so pData[0] ends up most significant; the 0xffL
            // mask stops negative bytes from sign-extending.
            result = (result << 8) | (pData[i] & 0xffL);
        }
        return result;
    }

    public static String readString(InputStream in, String encoding) throws IOException {
        byte pData[] = new byte[4];
        new DataInputStream(in).readFully(pData);
        // Little-endian prefix whatever the platform: 05 00 00 00 means five bytes follow. A
        // length of zero, or a negative value when the top bit is set, returns null without
        // reading further.
        int len = (pData[0] & 0xFF) | (pData[1] & 0xFF) << 8 |
                (pData[2] & 0xFF) << 16 | (pData[3] & 0xFF) << 24;
        if (len > 0) {
            byte sData[] = new byte[len];
            new DataInputStream(in).readFully(sData);
            return new String(sData, encoding);
        }
        return null;

    }


    public static void swap(byte[] qr) {
        int len = qr.length;
        // Reverses in place; for odd lengths the middle byte stays where it is.
        for (int i = 0; i < len / 2; i++) {
            byte temporary = qr[i];
            qr[i] = qr[len - 1 - i];
            qr[len - 1 - i] = temporary;
        }
    }

    // Rethrows the given exception unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // fields
    public static final char bcdLookup[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
}
