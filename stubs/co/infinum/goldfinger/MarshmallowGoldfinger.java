// Stand-in for Goldfinger 1.x's implementation on the platform fingerprint API (Android 6.0+),
// working on a fingerprint-reader stand-in, as there is no fingerprint hardware here: the reader
// has one enrolled finger. An authenticate, encrypt or decrypt request waits until a finger is
// placed with placeFinger: the enrolled (matching) finger completes it - encrypt/decrypt use an
// AES key kept per key name, as the device keystore would - and any other finger reports FAILURE
// and leaves the request waiting, as a real sensor lets the user try again.
package co.infinum.goldfinger;

import android.content.Context;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class MarshmallowGoldfinger implements Goldfinger {

    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();
    private static Request waiting;

    public MarshmallowGoldfinger(Context context, AsyncCryptoFactory cryptoFactory, Crypto crypto) {
    }

    /** Places a finger on the reader; returns false when no request was waiting for one. */
    public static synchronized boolean placeFinger(boolean matching) {
        Request request = waiting;
        if (request == null) {
            return false;
        }
        if (!matching) {
            request.callback.onError(Error.FAILURE);
            return true;
        }
        waiting = null;
        try {
            request.callback.onSuccess(request.keyName == null ? "" : crypt(request));
        } catch (Exception e) {
            request.callback.onError(request.encrypt ? Error.ENCRYPTION_FAILED : Error.DECRYPTION_FAILED);
        }
        return true;
    }

    /** Whether a request waits for a finger. */
    public static synchronized boolean isWaiting() {
        return waiting != null;
    }

    private static String crypt(Request request) throws Exception {
        SecretKey key = KEYS.get(request.keyName);
        if (key == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            key = generator.generateKey();
            KEYS.put(request.keyName, key);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (request.encrypt) {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] data = cipher.doFinal(request.value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + data.length).put(iv).put(data).array(), Base64.NO_WRAP);
        }
        byte[] all = Base64.decode(request.value, Base64.NO_WRAP);
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, all, 0, 12));
        return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
    }

    @Override
    public boolean hasFingerprintHardware() {
        return true;
    }

    @Override
    public boolean hasEnrolledFingerprint() {
        return true;
    }

    @Override
    public void authenticate(Callback callback) {
        await(new Request(null, null, false, callback));
    }

    @Override
    public void encrypt(String keyName, String value, Callback callback) {
        await(new Request(keyName, value, true, callback));
    }

    @Override
    public void decrypt(String keyName, String value, Callback callback) {
        await(new Request(keyName, value, false, callback));
    }

    @Override
    public void cancel() {
        synchronized (MarshmallowGoldfinger.class) {
            waiting = null;
        }
    }

    private static synchronized void await(Request request) {
        waiting = request;
    }

    private static final class Request {
        final String keyName;
        final String value;
        final boolean encrypt;
        final Callback callback;

        Request(String keyName, String value, boolean encrypt, Callback callback) {
            this.keyName = keyName;
            this.value = value;
            this.encrypt = encrypt;
            this.callback = callback;
        }
    }
}
