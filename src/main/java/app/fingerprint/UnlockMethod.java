/*
 * Ways to unlock: PIN, fingerprint, or none.
 */
package app.fingerprint;

public enum UnlockMethod {
	PIN,
	FINGERPRINT,
	NONE

}
