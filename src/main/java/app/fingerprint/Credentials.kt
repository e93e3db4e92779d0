/*
 * Holds a mutable login and password pair, and toString renders them as a JSON object string.
 */
package app.fingerprint

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class Credentials(var login: String, var password: String) {

    override fun toString(): String {
        val obj = JsonObject()
        obj.add("loginKEy", JsonPrimitive(login))
        obj.add("passwordKey", JsonPrimitive(password))
        return obj.toString()
    }
}
