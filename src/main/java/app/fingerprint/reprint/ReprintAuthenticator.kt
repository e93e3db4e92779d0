/*
 * Bridges FingerprintHelper to the Reprint library. Each authenticate call hands Reprint a
 * ReprintListener whose value provider runs only on a successful scan, and its result goes to the
 * success callback. Encryption and decryption differ only in the CryptoHelper call inside that
 * provider, and listen supplies an empty string. Reprint failure reasons are translated into
 * FingerprintError values before the error callback runs.
 */
package app.fingerprint.reprint

import android.content.Context
import app.core.CryptoHelper
import app.fingerprint.FingerprintError
import app.fingerprint.FingerprintHelper
import com.github.ajalt.reprint.core.AuthenticationFailureReason
import com.github.ajalt.reprint.core.AuthenticationListener
import com.github.ajalt.reprint.core.Reprint

class ReprintAuthenticator constructor(context: Context) : FingerprintHelper {

  /**
   * Reprint is initialized when the instance is built, so the authenticate and query methods below
   * can rely on it.
   */
  init {
    Reprint.initialize(context)
  }

  override fun authenticateForDecryption(
    key: String,
    data: String,
    onSuccessCallback: (String) -> Unit,
    onErrorCallback: (FingerprintError) -> Unit
  ) {
    // The provider is evaluated inside onSuccess, so data is decrypted only after the fingerprint
    // has been accepted.
    Reprint.authenticate(ReprintListener(onSuccessCallback, onErrorCallback) {
      CryptoHelper.decrypt(data, key)
    })
  }

  override fun authenticateForEncryption(
    key: String,
    data: String,
    onSuccessCallback: (String) -> Unit,
    onErrorCallback: (FingerprintError) -> Unit
  ) {
    Reprint.authenticate(ReprintListener(onSuccessCallback, onErrorCallback) {
      CryptoHelper.encrypt(data, key)
    })
  }

  override fun listen(onSuccessCallback: (String) -> Unit, onErrorCallback: (FingerprintError) -> Unit) {
    Reprint.authenticate(ReprintListener(onSuccessCallback, onErrorCallback) { "" })
  }

  override fun isHardwareAvailable(): Boolean {
    return Reprint.isHardwarePresent()
  }

  override fun hasEnrolledFingerprints(): Boolean {
    return Reprint.hasFingerprintRegistered()
  }

  override fun cancel() {
    Reprint.cancelAuthentication()
  }

  /**
   * Adapts Reprint's callbacks to the two lambdas. The value provider is called once for each
   * success.
   */
  class ReprintListener constructor(
    private val onSuccessCallback: (String) -> Unit,
    private val onErrorCallback: (FingerprintError) -> Unit,
    private val valueProvider: () -> String
  ) : AuthenticationListener {

    override fun onSuccess(moduleTag: Int) {
      onSuccessCallback(valueProvider())
    }

    override fun onFailure(
      failureReason: AuthenticationFailureReason?,
      fatal: Boolean,
      errorMessage: CharSequence?,
      moduleTag: Int,
      errorCode: Int
    ) {
      // Any reason not listed, null included, is logged and reported as UNKNOWN. The fatal flag,
      // message, module tag and error code do not affect the result.
      val error = when (failureReason) {
        AuthenticationFailureReason.LOCKED_OUT -> FingerprintError.LOCKED_OUT
        AuthenticationFailureReason.TIMEOUT -> FingerprintError.TIMEOUT
        AuthenticationFailureReason.AUTHENTICATION_FAILED -> FingerprintError.AUTHENTICATION_FAILED
        AuthenticationFailureReason.HARDWARE_UNAVAILABLE -> FingerprintError.HARDWARE_UNAVAILABLE
        else -> {
          FingerprintHelper.logger.warn("Unknown Goldfinger error type $failureReason")
          FingerprintError.UNKNOWN
        }
      }
      onErrorCallback(error)
    }
  }

}
