/*
 * Contract for exposing a Credentials store and saving a key-value pair.
 */
package app.fingerprint;

public interface SecretProvider {
	Credentials getStore();

	void save(String key, String value);
}
