package app.fingerprint

import l.h.c.r_2
import l.h.c.u_2

internal class Credentials(var login: String, var password: String) {

    /**
     * Output holds login and password under keys loginKEy and passwordKey.
     */
    override fun toString(): String {
        val obj = r_2()
        obj.a.put("loginKEy", u_2(login))
        obj.a.put("passwordKey", u_2(password))
        return obj.toString()
    }
}
