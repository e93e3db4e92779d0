// Stand-in for cryptolib's GOST 28147-89 cipher (ECB decryption, 4-byte MAC), handed on to BouncyCastle.
package ua.kiev.author.cryptolib;

import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.crypto.macs.GOST28147Mac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithSBox;
import org.bouncycastle.util.encoders.Hex;

public class Gost28147 {
    private final ParametersWithSBox params;
    private GOST28147Mac mac;
    private byte[] lastMac;

    /** dke: packed S-box (64 bytes, or 128 already unpacked); key: 32-byte cipher key. */
    public Gost28147(byte[] dke, byte[] key) {
        this.params = new ParametersWithSBox(new KeyParameter(key), sbox(dke));
        ClearSync();
    }

    public static byte[] getVector(String hex) {
        return Hex.decode(hex);
    }

    /** Decrypts the whole 8-byte blocks of data[0..len) in place (simple replacement mode). */
    public void M1Dec(byte[] data, int len) {
        GOST28147Engine engine = new GOST28147Engine();
        engine.init(false, params);
        for (int off = 0; off + 8 <= len; off += 8) {
            engine.processBlock(data, off, data, off);
        }
    }

    /** Starts a new MAC computation. */
    public void ClearSync() {
        mac = new GOST28147Mac();
        mac.init(params);
        lastMac = null;
    }

    public void MAC(byte[] data, int len) {
        mac.update(data, 0, len);
        lastMac = new byte[mac.getMacSize()];
        mac.doFinal(lastMac, 0);
    }

    /** True if the first 4 bytes of expected equal the MAC computed by the last MAC call. */
    public boolean CheckMAC4(byte[] expected) {
        if (lastMac == null || expected == null || expected.length < 4) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < 4; i++) {
            diff |= lastMac[i] ^ expected[i];
        }
        return diff == 0;
    }

    static byte[] sbox(byte[] dke) {
        if (dke.length == 128) {
            return dke.clone();
        }
        byte[] sbox = new byte[128];
        for (int i = 0; i < 64; i++) {
            sbox[2 * i] = (byte) ((dke[i] >> 4) & 0x0F);
            sbox[2 * i + 1] = (byte) (dke[i] & 0x0F);
        }
        return sbox;
    }
}
