package app.logging;

import android.util.Log;

/**
 * A tree which logs only messages with level {@link android.util.Log#ERROR} that carry a throwable.
 */
public class ErrorLogTree extends timber.log.Timber.Tree {

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Every level except ERROR, including ASSERT, is dropped.
        if (priority != Log.ERROR) {
            return;
        }
        // An error without a throwable is dropped too.
        if (t != null) {
            Log.e(tag, message, t);
        }
    }
}
