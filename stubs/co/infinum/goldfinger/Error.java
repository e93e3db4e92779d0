// Stand-in for Goldfinger 1.x's error type: the values in the order the app maps them by position
// (GoldfingerSensor.AuthCallback).
package co.infinum.goldfinger;

public enum Error {
    HARDWARE_UNAVAILABLE, UNABLE_TO_PROCESS, TIMEOUT, NO_SPACE, CANCELED, LOCKOUT, INITIALIZATION_FAILED,
    DECRYPTION_FAILED, ENCRYPTION_FAILED, VENDOR, PARTIAL, INSUFFICIENT, DIRTY, TOO_SLOW, TOO_FAST, FAILURE
}
