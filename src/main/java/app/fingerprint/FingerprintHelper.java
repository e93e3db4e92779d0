/*
 * Contract for fingerprint operations: hardware and enrolment checks, encrypting or decrypting
 * data under a key, listening, and cancelling. Each of these reports either a String result or a
 * FingerprintError through callbacks.
 */
package app.fingerprint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface FingerprintHelper {
	/**
	 * Interface fields are implicitly static final, so this is the same slf4j logger that Defaults
	 * creates.
	 */
	Logger logger = Defaults.logger;

	boolean isHardwareAvailable();

	boolean hasEnrolledFingerprints();

	void authenticateForEncryption(String key, String data, Function1<? super String, Unit> onSuccess, Function1<? super FingerprintError, Unit> onError);

	void cancel();

	void listen(Function1<? super String, Unit> onSuccess, Function1<? super FingerprintError, Unit> onError);

	void authenticateForDecryption(String key, String data, Function1<? super String, Unit> onSuccess, Function1<? super FingerprintError, Unit> onError);

	public static final class Defaults {
		public static final Logger logger = LoggerFactory.getLogger(FingerprintHelper.class);
		public static final FingerprintHelper.Defaults instance = new FingerprintHelper.Defaults();
	}
}
