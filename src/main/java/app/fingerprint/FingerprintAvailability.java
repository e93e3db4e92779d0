/*
 * Fingerprint support state: unsupported, supported without enrolled fingerprints, or ready.
 */
package app.fingerprint;

public enum FingerprintAvailability {
	NOT_SUPPORTED,
	NO_FINGERPRINTS,
	READY

  }
