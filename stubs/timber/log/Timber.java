// Stand-in for Timber (com.jakewharton.timber, an AAR): only the members this app calls,
// handing on to android.util.Log.
package timber.log;

import android.util.Log;

public final class Timber {
    private static final String TAG = "Timber";

    private Timber() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    /** A logging destination; subclasses decide what to do with each message. */
    public abstract static class Tree {
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }
}
