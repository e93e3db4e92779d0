/*
 * Adapts the Goldfinger library to FingerprintHelper. It chooses the library implementation by OS
 * version when constructed, then forwards every operation to it. Each operation wraps the caller's
 * success and error lambdas in a new AuthCallback, which turns library errors into
 * FingerprintError values. cancel stops whatever operation the library is running.
 */
package app.fingerprint.goldfinger

import android.content.Context
import android.os.Build
import app.fingerprint.FingerprintError
import app.fingerprint.FingerprintHelper
import co.infinum.goldfinger.AsyncCryptoFactory
import co.infinum.goldfinger.Crypto
import co.infinum.goldfinger.CryptoFactory
import co.infinum.goldfinger.Error
import co.infinum.goldfinger.Goldfinger
import co.infinum.goldfinger.LegacyGoldfinger
import co.infinum.goldfinger.LogUtils
import co.infinum.goldfinger.MarshmallowGoldfinger

class GoldfingerSensor(context: Context) : FingerprintHelper {

    private val goldfinger: Goldfinger

    init {
        LogUtils.enabled = false
        // The platform fingerprint API exists from Android 6.0 (API 23, M); older versions get the
        // LegacyGoldfinger implementation instead.
        goldfinger = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, crypto objects are created through an async wrapper around the
            // library's default factory, together with the default Crypto.
            MarshmallowGoldfinger(
                context,
                AsyncCryptoFactory(
                    CryptoFactory.Default(context)
                ),
                Crypto.Default()
            )
        } else {
            LegacyGoldfinger()
        }
    }

    override fun isHardwareAvailable(): Boolean = goldfinger.hasFingerprintHardware()
    override fun hasEnrolledFingerprints(): Boolean = goldfinger.hasEnrolledFingerprint()

    override fun authenticateForEncryption(key: String, data: String, onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
        // A new AuthCallback is made for each call, so lambdas from an earlier operation are never
        // reused.
        goldfinger.encrypt(key, data, AuthCallback(onSuccessCallback, onErrorCallback))
    }

    override fun cancel() {
        goldfinger.cancel()
    }

    override fun listen(onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
        // Plain authentication without key or data: the success value is whatever string the
        // library passes to onSuccess.
        goldfinger.authenticate(AuthCallback(onSuccessCallback, onErrorCallback))
    }

    override fun authenticateForDecryption(key: String, data: String, onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
        goldfinger.decrypt(key, data, AuthCallback(onSuccessCallback, onErrorCallback))
    }

    /**
     * Bridges the library's abstract callback to plain Kotlin lambdas and reports exactly one of
     * success or error per library event.
     */
    class AuthCallback(private val onSuccessCallback: (String) -> Unit, private val onErrorCallback: (FingerprintError) -> Unit) : Goldfinger.Callback() {

        override fun onSuccess(value: String) = onSuccessCallback(value)

        override fun onError(error: Error?) {
            // Maps the library error, by its position in the enum, to FingerprintError
            val fingerprintError = when (error?.ordinal) {
                0 -> FingerprintError.HARDWARE_UNAVAILABLE
                2 -> FingerprintError.TIMEOUT
                4 -> FingerprintError.CANCELED
                5 -> FingerprintError.LOCKED_OUT
                6 -> FingerprintError.FINGERPRINT_CHANGED
                7 -> FingerprintError.DECRYPTION_FAILED
                8 -> FingerprintError.ENCRYPTION_FAILED
                11 -> FingerprintError.INSUFFICIENT
                12 -> FingerprintError.DIRTY
                13 -> FingerprintError.TOO_SLOW
                14 -> FingerprintError.TOO_FAST
                15 -> FingerprintError.AUTHENTICATION_FAILED
                else -> {
                    FingerprintHelper.logger.warn("Unknown Goldfinger error type $error")
                    FingerprintError.UNKNOWN
                }
            }

            // This runs for unknown errors too, so callers always get a FingerprintError and never
            // a null.
            onErrorCallback(fingerprintError)
        }
    }
}
