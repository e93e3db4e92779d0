// Stand-in for Goldfinger 1.x (co.infinum.goldfinger, a fingerprint library): only the members
// this app calls. LegacyGoldfinger reports no hardware; MarshmallowGoldfinger works on the
// fingerprint-reader stand-in the start places fingers on.
package co.infinum.goldfinger;

public interface Goldfinger {
    boolean hasFingerprintHardware();

    boolean hasEnrolledFingerprint();

    void authenticate(Callback callback);

    void encrypt(String keyName, String value, Callback callback);

    void decrypt(String keyName, String value, Callback callback);

    void cancel();

    /** Receives the outcome of an authenticate, encrypt or decrypt call. */
    abstract class Callback {
        public abstract void onSuccess(String value);

        public abstract void onError(Error error);
    }
}
