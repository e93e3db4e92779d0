/*
 * Keeps login credentials in memory for the current session and serves them to the fingerprint
 * module. A UserProfile event with no user drops them.
 */
package app.core

import app.fingerprint.Credentials
import app.fingerprint.SecretProvider
import app.model.user.UserProfile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal class SessionManager(private val eventBus: EventBus) : SecretProvider {

    private var session: Credentials? = null

    init {
        eventBus.register(this)
    }

    /**
     * Throws until save has been called, and again after logout has nulled the session.
     */
    override fun getStore(): Credentials {
        return session ?: throw IllegalStateException("Call only on session")
    }

    // an empty password keeps the one of the current session
    override fun save(login: String, password: String) {
        val pass = when {
            // E.g. session password "x" and save("bob", "") gives Credentials("bob", "x"); with no
            // session the password stays empty.
            password.isEmpty() -> session?.password ?: ""
            else -> password
        }
        session = Credentials(login, pass)
    }

    @Subscribe
    fun onCurrentUserChangedEvent(event: UserProfile) {
        if(event.user == null) {
            session = null
        }
    }
}
