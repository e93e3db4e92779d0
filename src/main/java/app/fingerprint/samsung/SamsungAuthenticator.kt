/*
 * Implements FingerprintHelper on the Spass SDK by combining the given key with each registered
 * fingerprint name. Encryption scans first and then stores one ciphertext per registered name,
 * joined with "|". Decryption works the other way round: it first decrypts from the currently
 * registered names and then starts a scan that hands back the plaintext. Listen, cancel and the
 * name-based methods read spassFingerprint, which is only assigned when the constructor's feature
 * check passes. The identifying flag lets cancel skip the SDK when no scan was started.
 */
package app.fingerprint.samsung

import android.content.Context
import app.core.CryptoHelper
import app.fingerprint.FingerprintError
import app.fingerprint.FingerprintHelper
import com.samsung.android.sdk.SsdkUnsupportedException
import com.samsung.android.sdk.pass.Spass
import com.samsung.android.sdk.pass.SpassFingerprint

class SamsungAuthenticator constructor(context: Context) : FingerprintHelper {
  private val spass = Spass()
  /**
   * Becomes true as soon as initialize returns, even if the feature check then fails, which is why
   * isHardwareAvailable repeats that check.
   */
  private var spassAvailable: Boolean = false
  private lateinit var spassFingerprint: SpassFingerprint

  private var identifying = false

  init {
    try {
      spass.initialize(context)
      spassAvailable = true
      if (spass.isFeatureEnabled(0)) {
        spassFingerprint = SpassFingerprint(context)
      }
    } catch (ssdke: SsdkUnsupportedException) {
      spassAvailable = false
    } catch (uoe: UnsupportedOperationException) {
      spassAvailable = false
    }
  }

  override fun authenticateForEncryption(
    key: String,
    data: String,
    onSuccessCallback: (String) -> Unit,
    onErrorCallback: (FingerprintError) -> Unit
  ) {
    // The ciphertexts are built only after a successful scan. Any exception while building them is
    // reported as ENCRYPTION_FAILED rather than propagated.
    listen({
      try {
        onSuccessCallback(buildEncryptedNames(key, data))
      } catch (e: Exception) {
        onErrorCallback(FingerprintError.ENCRYPTION_FAILED)
      }
    }, onErrorCallback)
  }

  override fun authenticateForDecryption(
    key: String,
    data: String,
    onSuccessCallback: (String) -> Unit,
    onErrorCallback: (FingerprintError) -> Unit
  ) {
    // Decryption runs before any scan starts, so if it throws, no scan begins and only the error
    // callback runs. An IllegalStateException is reported as FINGERPRINT_CHANGED, and any other
    // exception as DECRYPTION_FAILED.
    try {
      val keyData = decryptFingerprintName(key, data)
      listen({ onSuccessCallback(keyData) }, onErrorCallback)
    } catch (e: IllegalStateException) {
      onErrorCallback(FingerprintError.FINGERPRINT_CHANGED)
    } catch (e: Exception) {
      onErrorCallback(FingerprintError.DECRYPTION_FAILED)
    }
  }

  override fun listen(onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
    identifying = true
    spassFingerprint.startIdentify(object : SpassFingerprint.IdentifyListener {
      // Status codes as reported by SpassFingerprint
      override fun onFinished(status: Int) {
        // Statuses 0 and 100 end with success. Statuses 4, 12 and 16, and every unlisted status,
        // report an error and restart identification with this same listener. Statuses 8 and 51
        // report an error without restarting.
        when (status) {
          0,
          100 -> {
            onSuccessCallback("")
          }
          4 -> {
            onErrorCallback(FingerprintError.TIMEOUT)
            spassFingerprint.startIdentify(this)
          }
          12 -> {
            onErrorCallback(FingerprintError.DIRTY)
            spassFingerprint.startIdentify(this)
          }
          16 -> {
            onErrorCallback(FingerprintError.AUTHENTICATION_FAILED)
            spassFingerprint.startIdentify(this)
          }
          8 -> {
            onErrorCallback(FingerprintError.CANCELED)
          }
          51 -> {
            onErrorCallback(FingerprintError.LOCKED_OUT)
          }
          else -> {
            FingerprintHelper.logger.info("Samsung status $status")
            onErrorCallback(FingerprintError.AUTHENTICATION_FAILED)
            spassFingerprint.startIdentify(this)
          }
        }
      }

      override fun onCompleted() {}

      override fun onReady() {}

      override fun onStarted() {}
    })
  }

  override fun isHardwareAvailable(): Boolean {
    return spassAvailable && spass.isFeatureEnabled(0)
  }

  override fun hasEnrolledFingerprints(): Boolean {
    // The hardware check runs first, so spassFingerprint is never read when it was not assigned.
    return isHardwareAvailable() && spassFingerprint.hasRegisteredFinger()
  }

  override fun cancel() {
    // Calling cancelIdentify is skipped unless listen has started a scan. An exception from the
    // SDK is logged rather than thrown, and the flag is cleared either way.
    if (identifying) {
      try {
        spassFingerprint.cancelIdentify()
      } catch (expected: Exception) {
        FingerprintHelper.logger.error("Spass cancelIdentify", expected)
      }
      identifying = false
    }
  }

  /**
   * Throws IllegalStateException when more names are registered than entries are stored, for
   * example three registered names against data "a|b".
   */
  fun decryptFingerprintName(key: String, data: String): String {
    val names = spassFingerprint.registeredFingerprintName
    val encryptedNames = data.split("|")
    if (names.size() > encryptedNames.size) {
      throw IllegalStateException("FINGERPRINT_CHANGED")
    }
    var index = 0
    var result = ""
    // Every registered fingerprint name has to decrypt one of the stored entries
    while (index < names.size()) {
      result = names.valueAt(index).toString()
      var caughtException: Exception? = null
      var matched = false
      // Each stored entry is tried with key plus the current name, and the first one that decrypts
      // ends the search. If none decrypts, the last exception caught is rethrown.
      for (encryptedName in encryptedNames) {
        try {
          result = CryptoHelper.decrypt(encryptedName, key + result)
          matched = true
          break
        } catch (e1: Exception) {
          caughtException = e1
        }
      }
      if (!matched) {
        throw caughtException ?: IllegalStateException("DECRYPTION_FAILED")
      }
      index++
    }
    // Returns the plaintext decrypted for the last registered name, because result is reset to
    // each name in turn. With no registered names, the empty string is returned.
    return result
  }

  private fun buildEncryptedNames(key: String, data: String): String {
    val names = spassFingerprint.registeredFingerprintName
    val encryptedNames = mutableListOf<String>()
    // With registered names A and B, this yields encrypt(data, key+A) and encrypt(data, key+B)
    // joined as "x|y", in the SDK's name order.
    for (i in 0 until names.size()) {
      encryptedNames.add(CryptoHelper.encrypt(data, key + names.valueAt(i).toString()))
    }
    return encryptedNames.joinToString("|")
  }
}
