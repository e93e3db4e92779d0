// Stand-in for Firebase's stored instance-id token (the short name the app uses): the token and the app version it was issued for.
package l.h.b.g;

public class z {
    /** The token. */
    public final String a;
    private final String appVersion;

    public z(String token, String appVersion) {
        this.a = token;
        this.appVersion = appVersion;
    }

    /** Whether the token must be fetched again for this app version. */
    public boolean d(String appVersion) {
        return a == null || !String.valueOf(this.appVersion).equals(appVersion);
    }
}
