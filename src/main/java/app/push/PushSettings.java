/*
 * Reads the push token and stores per-token push preferences in the app's private shared
 * preferences file, named after the application class. getGcmToken keeps the last token in a field
 * and returns it. The preference methods build keys by appending a token or user string to a fixed
 * prefix.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import l.h.a.a.d.e;
import l.h.b.g.z;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

public class PushSettings {

    public Context context = IfobsApplication.appContext;

    public String token;

    public final SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences(IfobsApplication.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public String getGcmToken() {
        try {
            context = IfobsApplication.appContext;
            // 0 means Google Play Services are available
            if (e.l(context) == 0) {
                FirebaseInstanceId instanceID = FirebaseInstanceId.a();
                z result = instanceID.k();
                if (result == null || result.d(instanceID.c.c())) {
                    instanceID.b();
                }
                token = result != null ? result.a : null;
            } else {
                Log.i("ifobs.gcm", "No valid Google Play Services APK found.");
            }

            // If the check fails, the token from an earlier call is returned unchanged; any
            // exception yields null.
            return token;
        } catch (Exception ex) {
            return null;
        }
    }

    public boolean isPushOn(String token) {
        // Defaults to false when nothing was saved for this token.
        return getPrefs(context).getBoolean("push_on" + token, false);
    }

    public String getUser(String push_on) {
        return getPrefs(context).getString("user" + push_on, null);
    }

    public void savePushSettings(boolean pushOn, String user, String token) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Keys are prefix plus token, so each token keeps its own settings.
        editor.putBoolean("push_on" + token, pushOn);
        editor.putString("push_type" + token, user);
        editor.apply();
    }
}
