package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own screens that it starts over the main one (settings and the like), opened as the
 * system opens them; a screen started for a result hands its result back to the one that asked
 * when it finishes.
 */
final class Screens {

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity parent;
        final ShadowActivity.IntentForResult request;

        Screen(ActivityController<? extends Activity> controller, Activity parent, ShadowActivity.IntentForResult request) {
            this.controller = controller;
            this.parent = parent;
            this.request = request;
        }
    }

    private final List<Screen> open = new ArrayList<>();

    /** Opens the app's screen an intent names, with the screen that asked for its result; false for other intents. */
    boolean open(Intent intent, List<String> lines) {
        Class<? extends Activity> type = activity(intent);
        if (type == null) {
            return false;
        }
        Activity parent = null;
        ShadowActivity.IntentForResult request = null;
        if (!open.isEmpty()) {
            Activity top = open.get(open.size() - 1).controller.get();
            ShadowActivity.IntentForResult asked = shadowOf(top).getNextStartedActivityForResult();
            if (asked != null && asked.intent.filterEquals(intent)) {
                parent = top;
                request = asked;
            }
        }
        open.add(new Screen(Robolectric.buildActivity(type, intent).setup(), parent, request));
        lines.add("screen opens: " + type.getSimpleName());
        return true;
    }

    /** Closes the screens that finished, handing each one's result to the screen that asked for it. */
    void closeFinished(List<String> lines) {
        for (Screen screen : new ArrayList<>(open)) {
            Activity activity = screen.controller.get();
            if (activity.isFinishing()) {
                open.remove(screen);
                if (screen.parent != null) {
                    ShadowActivity finished = shadowOf(activity);
                    shadowOf(screen.parent).receiveResult(screen.request.intent, finished.getResultCode(), finished.getResultIntent());
                }
                screen.controller.pause().stop().destroy();
                lines.add("screen closes: " + activity.getClass().getSimpleName());
            }
        }
    }

    private static Class<? extends Activity> activity(Intent intent) {
        // the QR scanner (zxing's) is the camera's part, which the device plays: {"scan": ...}
        if (intent.getComponent() == null || com.google.zxing.client.android.Intents.Scan.ACTION.equals(intent.getAction())) {
            return null;
        }
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(type) ? type.asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
