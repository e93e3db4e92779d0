/*
 * Persists one unlock credential set (method, secret, user id) and per-user certificate passwords
 * in a private SharedPreferences file, implementing the fingerprint module's store interface. It
 * registers with the event bus on construction and wipes everything when a UserIdEvent names the
 * stored user. It posts a MediaThumb event after a full clear or a fingerprint save.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import app.event.UserIdEvent
import app.fingerprint.UnlockMethod
import app.model.media.MediaThumb
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CredentialStore(
    context: Context,
    private val eventBus: EventBus) : app.fingerprint.CredentialStore {
    /**
     * The file name "CREDENTIALS" is also reused as the key of the secret inside it.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("CREDENTIALS", Context.MODE_PRIVATE)

    init {
        eventBus.register(this)
    }

    override fun getCredential(): String {
        return prefs.getString("CREDENTIALS", "") ?: ""
    }

    // certificate passwords are kept per user under "<userId>CERT_PASS"
    override fun save(pass: String, userId: String) {
        prefs.edit().putString("${userId}CERT_PASS", pass).apply()
    }

    override fun getMethod(): UnlockMethod {
        val string = prefs.getString("TYPE", "NONE")
        // When no TYPE was saved this looks up the constant NONE, and a stored name matching no
        // UnlockMethod constant makes enumValueOf throw IllegalArgumentException.
        return enumValueOf(string ?: "")
    }

    override fun clear() {
        // Wipes every key, including the per-user certificate passwords, not just the unlock data.
        prefs.edit().clear().apply()
        eventBus.post(MediaThumb())
    }

    override fun getUsername(): String {
        return prefs.getString("USER_ID", "") ?: ""
    }

    override fun saveWithMethod(credentials: String, userId: String, type: UnlockMethod) {
        prefs.edit()
            .putString("TYPE", type.name)
            .putString("CREDENTIALS", credentials)
            .putString("USER_ID", userId)
            .apply()
        // Other unlock methods save silently, with no event.
        if(type == UnlockMethod.FINGERPRINT) {
            eventBus.post(MediaThumb())
        }
    }

    override fun contains(userId: String): Boolean {
        return prefs.contains("${userId}CERT_PASS")
    }

    override fun get(userId: String): String {
        return prefs.getString("${userId}CERT_PASS", "") ?: ""
    }

    // removes the stored certificate password and reports whether the commit succeeded
    override fun hasKey(userId: String): Boolean {
        return prefs.edit().remove("${userId}CERT_PASS").commit()
    }


    @Subscribe
    fun onCredentialsChangedEvent(event: UserIdEvent) {
        // With no username saved and an event carrying an empty userId, "" equals "" and the store
        // is cleared too.
        if(event.userId == getUsername()) {
            clear()
        }
    }
}
