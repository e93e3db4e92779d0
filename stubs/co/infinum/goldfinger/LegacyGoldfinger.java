// Stand-in for Goldfinger 1.x's implementation for devices without the fingerprint API:
// no hardware, and every request ends in HARDWARE_UNAVAILABLE.
package co.infinum.goldfinger;

public class LegacyGoldfinger implements Goldfinger {

    @Override
    public boolean hasFingerprintHardware() {
        return false;
    }

    @Override
    public boolean hasEnrolledFingerprint() {
        return false;
    }

    @Override
    public void authenticate(Callback callback) {
        callback.onError(Error.HARDWARE_UNAVAILABLE);
    }

    @Override
    public void encrypt(String keyName, String value, Callback callback) {
        callback.onError(Error.HARDWARE_UNAVAILABLE);
    }

    @Override
    public void decrypt(String keyName, String value, Callback callback) {
        callback.onError(Error.HARDWARE_UNAVAILABLE);
    }

    @Override
    public void cancel() {
    }
}
