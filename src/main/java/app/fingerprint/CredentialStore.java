/*
 * Key-value credential storage contract, with accessors for the saved username, credential and
 * UnlockMethod, plus clearing.
 */
package app.fingerprint;

public interface CredentialStore {
	String getUsername();

	String getCredential();

	UnlockMethod getMethod();

	void save(String key, String value);

	void saveWithMethod(String key, String value, UnlockMethod method);

	void clear();

	String get(String key);

	boolean hasKey(String key);

	boolean contains(String key);
}
