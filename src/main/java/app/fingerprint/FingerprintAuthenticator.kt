/*
 * Decides whether fingerprint use is allowed from an injected flag and the state of one sensor,
 * which is picked once, on first use. It also sends encryption and decryption of a keyed string
 * through a dialog fragment. encrypt passes the dialog's result to a callback. decrypt suspends
 * the caller until the dialog's callable resumes it. The providers must be set before any call,
 * because the sensor and the dialog are both built from them.
 */
package app.fingerprint

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.fingerprint.goldfinger.GoldfingerSensor
import app.fingerprint.reprint.ReprintAuthenticator
import app.fingerprint.samsung.SamsungAuthenticator
import com.github.ajalt.reprint.core.Reprint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Provider
import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment
import ua.com.cs.ifobs.mobile.core.model.annotation.FingerprintEnabled
import kotlin.jvm.JvmField

class FingerprintAuthenticator {

    //region Injections

    @FingerprintEnabled
    @JvmField
    var enabled: Boolean = false

    lateinit var dialogProvider: Provider<FingerprintAuthenticationDialogFragment>

    /**
     * Its value is cast to FragmentActivity in encrypt and decrypt, so it must supply an activity
     * or those calls throw ClassCastException.
     */
    lateinit var contextProvider: Provider<Context>

    //region Fingerprint android api

    // Picks the first sensor that reports fingerprints, falling back to the Goldfinger one
    @Suppress("MemberVisibilityCanBePrivate")
    private val sensorLazy: Lazy<FingerprintHelper> = lazy {
        // All three sensors are built on first access even though only one is kept, so
        // contextProvider must already be set by then.
        val defaultSensor = GoldfingerSensor(contextProvider.get())

        val samsungSensor = SamsungAuthenticator(contextProvider.get())

        val reprintSensor = ReprintAuthenticator(contextProvider.get())

        when {
            defaultSensor.hasEnrolledFingerprints() -> defaultSensor
            samsungSensor.hasEnrolledFingerprints() -> samsungSensor
            // Unlike the two branches above, this choice rests on Reprint reporting hardware, not
            // on enrolled fingerprints.
            Reprint.isHardwarePresent() -> reprintSensor
            else -> defaultSensor
        }
    }

    //endregion

    lateinit var credentialStore: CredentialStore

    /**
     * When enabled is false, && short-circuits, so reading this never builds or queries the
     * sensor.
     */
    val isReady: Boolean
        get() = enabled && checkSensorState(FingerprintAvailability.READY)

    fun cancelAuthentication() {
        getSensor().cancel()
    }

    /**
     * Шифрование данных, используя отпечаток, обеспечивает параметры диалога и успешный коллбек.
     */
    fun encrypt(key: String, data: String, encryptedResult: (String) -> Unit,
                setUpModel: FingerprintDialogSetUpModel? = null) {
        // The mode, key and value are set before show, so the dialog already has them when it
        // starts.
        with(dialogProvider.get()) {
            setUpModel?.let { this.setUpModel = it }
            mode = FingerprintAuthenticationDialogFragment.Mode.ENCRYPTION
            this.key = key
            value = data
            callable = {
                encryptedResult(it)
            }
            show((contextProvider.get() as FragmentActivity).supportFragmentManager, "FingerprintAuthenticationDialogFragment")
        }
    }

    /**
     * Дешифрование данных, используя отпечаток, обеспечивает параметры диалога отпечатка.
     */
    suspend fun decrypt(key: String, value: String, setUpModel: FingerprintDialogSetUpModel? = null) = suspendCoroutine<String> {
        with(dialogProvider.get()) {
            setUpModel?.let { this.setUpModel = it }
            mode = FingerprintAuthenticationDialogFragment.Mode.DECRYPTION
            this.key = key
            this.value = value
            // Kotlin allows a single resume: if the dialog calls this twice, the second call
            // throws IllegalStateException. If it is never called, decrypt stays suspended.
            callable = { decryptedResult ->
                it.resume(decryptedResult)
            }
            show((contextProvider.get() as FragmentActivity).supportFragmentManager, "FingerprintAuthenticationDialogFragment")
        }
    }

    fun getSensor(): FingerprintHelper {
        return sensorLazy.value
    }

    fun checkSensorState(sensorState: FingerprintAvailability): Boolean {
        val deviceSupportsFingerprint = getSensor().isHardwareAvailable

        // Example: hardware present but nothing enrolled gives NO_FINGERPRINTS, so
        // checkSensorState(READY) returns false while checkSensorState(NO_FINGERPRINTS) returns
        // true.
        val fingerprintAvailability = when {
            deviceSupportsFingerprint && getSensor().hasEnrolledFingerprints() -> FingerprintAvailability.READY
            deviceSupportsFingerprint -> FingerprintAvailability.NO_FINGERPRINTS
            else -> FingerprintAvailability.NOT_SUPPORTED
        }

        return fingerprintAvailability == sensorState
    }
}
