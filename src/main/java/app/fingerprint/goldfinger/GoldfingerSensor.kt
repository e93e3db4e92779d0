package app.fingerprint.goldfinger

import android.content.Context
import android.os.Build
import app.fingerprint.FingerprintError
import app.fingerprint.FingerprintHelper
import k.a.a.a_2
import k.a.a.d
import k.a.a.e
import k.a.a.g
import k.a.a.h
import k.a.a.i
import k.a.a.j_2
import k.a.a.k_2

class GoldfingerSensor(context: Context) : FingerprintHelper {

    private val goldfinger: h

    init {
        j_2.a = false
        // The platform fingerprint API exists from Android 6.0 (API 23, M); older versions get the
        // i() implementation instead.
        goldfinger = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            k_2(
                context,
                a_2(
                    e.a_2(context)
                ),
                d.a_2()
            )
        } else {
            i()
        }
    }

    override val isHardwareAvailable: Boolean
        get() = goldfinger.a()
    /**
     * Delegated on each access, so the value is never cached here.
     */
    override val hasEnrolledFingerprints: Boolean
        get() = goldfinger.b()

    override fun authenticateForEncryption(key: String, data: String, onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
        // Each call wraps the given lambdas in a new AuthCallback; failures reach onErrorCallback
        // through it.
        goldfinger.d(key, data, AuthCallback(onSuccessCallback, onErrorCallback))
    }

    override fun cancel() {
        goldfinger.cancel()
    }

    override fun listen(onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
        goldfinger.c(AuthCallback(onSuccessCallback, onErrorCallback))
    }

    override fun authenticateForDecryption(key: String, data: String, onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
        goldfinger.e(key, data, AuthCallback(onSuccessCallback, onErrorCallback))
    }

    class AuthCallback(private val onSuccessCallback: (String) -> Unit, private val onErrorCallback: (FingerprintError) -> Unit) : h.a_2() {

        override fun a(error: g?) {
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

            onErrorCallback(fingerprintError)
        }
    }
}
