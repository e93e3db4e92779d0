/*
 * Fingerprint failure kinds, each paired with an Android string resource id for its message.
 * NO_FINGERPRINTS_REGISTERED, SENSOR_FAILED and AUTHENTICATION_FAILED share
 * fingerprint_not_recognized, and HARDWARE_UNAVAILABLE and NO_HARDWARE share
 * fingerprint_error_hw_not_available.
 */
package app.fingerprint;

import app.core.ResourceIds;

import androidx.annotation.StringRes;

public enum FingerprintError {
   /**
    * These three entries and UNKNOWN carry 0, which names no resource, so passing their messageRes
    * to a string lookup throws Resources.NotFoundException.
    */
   DECRYPTION_FAILED(0),
   ENCRYPTION_FAILED(0),
   FINGERPRINT_CHANGED(0),
   HARDWARE_UNAVAILABLE(ResourceIds.fingerprint_error_hw_not_available),
   NO_HARDWARE(ResourceIds.fingerprint_error_hw_not_available),
   NO_FINGERPRINTS_REGISTERED(ResourceIds.fingerprint_not_recognized),
   SENSOR_FAILED(ResourceIds.fingerprint_not_recognized),
   LOCKED_OUT(ResourceIds.fingerprint_error_lockout),
   TIMEOUT(ResourceIds.fingerprint_error_timeout),
   AUTHENTICATION_FAILED(ResourceIds.fingerprint_not_recognized),
   INSUFFICIENT(ResourceIds.fingerprint_acquired_insufficient),
   CANCELED(ResourceIds.fingerprint_error_canceled),
   DIRTY(ResourceIds.fingerprint_acquired_imager_dirty),
   TOO_FAST(ResourceIds.fingerprint_acquired_too_fast),
   TOO_SLOW(ResourceIds.fingerprint_acquired_too_slow),
   UNKNOWN(0);

   @StringRes
   public final int messageRes;

   private FingerprintError(@StringRes int messageRes) {
      this.messageRes = messageRes;
   }
}
