// Stand-in for Goldfinger 1.x's log switch: only the flag this app sets.
package co.infinum.goldfinger;

public final class LogUtils {
    public static boolean enabled = true;

    private LogUtils() {
    }
}
