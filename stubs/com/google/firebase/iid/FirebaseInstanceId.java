// Stand-in for Firebase's FirebaseInstanceId (members under the short names the app calls): no push service here, so it never holds a token.
package com.google.firebase.iid;

import l.h.b.g.z;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /** The app's metadata the stored token is checked against. */
    public final Metadata c = new Metadata();

    /** The shared instance. */
    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    /** The stored token; there never is one. */
    public z k() {
        return null;
    }

    /** Asks for a new token; with no push service nothing comes. */
    public void b() {
    }

    public static final class Metadata {
        /** The app version a stored token belongs to. */
        public String c() {
            return "";
        }
    }
}
