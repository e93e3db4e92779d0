package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.SerializationPolicyLoader;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.DialogUtils;
import app.floatingbutton.FloatingButtonActionListener;
import app.floatingbutton.FloatingButtonDtoListener;
import ua.com.cs.ifobs.mobile.android.application.common.widget.button.FloatingButton;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

/**
 * The app started as the system starts it, with the web UI's part played by this class: actions go
 * through the Cordova plugin as GWT-RPC strings, and answers come back decoded. When an answer waits
 * on a native view (dialog, picker, menu...), the action stays pending and the user's part is played
 * on the view: press a button, type into a field, pick an item, a date or a time.
 */
public final class StartedApp {

    public final MainActivity activity;
    private final CordovaPlugin plugin;
    private final GwtRpcClient rpc;
    /** The action whose answer waits on a native view, if any. */
    public Answer pending;
    private final Map<String, String> shown = new java.util.HashMap<>();
    private final List<Answer> sent = new ArrayList<>();
    private final Screens screens = new Screens();

    private StartedApp(MainActivity activity) throws Exception {
        this.activity = activity;
        this.plugin = activity.appView.getPluginManager().getPlugin("DispatchPlugin");
        try (InputStream policy = IfobsApplication.context.getAssets()
                .open("www/" + DialogUtils.getDeviceType() + "/current.gwt.rpc")) {
            SerializationPolicy loaded = SerializationPolicyLoader.loadFromStream(policy, null);
            this.rpc = new GwtRpcClient(loaded);
        }
        views();
    }

    public static StartedApp start() throws Exception {
        if (last != null) {
            last.activity.appView.handleDestroy();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        device(activity);
        last = new StartedApp(activity);
        return last;
    }

    private static StartedApp last;

    /**
     * The device the app runs on: the permissions the app asks for are allowed, it has a camera (whose
     * QR scanner reads what Device.scan gives), an NFC reader (Device.card), two SIMs (DualSimTelephony) and a phone app that dials. Robolectric resets the device for each
     * test, so a test class that keeps one started app sets it again before each test.
     */
    public static void device(android.app.Activity activity) {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(application.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf(application.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        android.content.ComponentName dialer = new android.content.ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        android.content.IntentFilter dial = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(activity.getBaseContext()))
                .setSystemService(Context.TELEPHONY_SERVICE, new DualSimTelephony(activity, "+380501112233", "+380931234567"));
    }

    /** Sends one action as the web UI does and waits for its answer, or for a native view it waits on. */
    public Answer send(Object action) throws Exception {
        Answer answer = new Answer();
        answer.action = action.getClass().getName();
        CallbackContext callbackContext = new CallbackContext("start", activity.appView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                synchronized (answer) {
                    if (answer.closed) {
                        return;
                    }
                    answer.closed = !pluginResult.getKeepCallback();
                    boolean ok = pluginResult.getStatus() == PluginResult.Status.OK.ordinal();
                    if (answer.raw == null) {
                        answer.ok = ok;
                        answer.raw = pluginResult.getStrMessage();
                    } else {
                        answer.later.add((ok ? "+" : "-") + pluginResult.getStrMessage());
                    }
                    answer.notifyAll();
                }
            }
        };
        List<View> before = windows();
        sent.add(answer);
        plugin.execute("dispatch", new JSONArray().put(rpc.encode(action)), callbackContext);
        return await(answer, before);
    }

    /** The gallery or camera app the app opened for a result gives back this file, as the user's pick. */
    public void photo(String path) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) {
            throw new IllegalStateException("No app was opened to pick " + path);
        }
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new java.io.File(path).getAbsoluteFile())));
        idle();
    }

    /** Plays the user on the top native view: "press" a button, "type" into a field, "pick" an item, set a "date" or "time". */
    public Answer answer(String kind, String value, int field) throws Exception {
        Class<?> wanted = kind.equals("type") ? EditText.class : kind.equals("date") ? DatePicker.class
                : kind.equals("time") ? TimePicker.class : null;
        List<View> windows;
        View top = null;
        // A view that shows once the app's work in the background is done is waited for.
        for (long until = System.nanoTime() + Duration.ofSeconds(30).toNanos(); top == null; Thread.sleep(50)) {
            idle();
            windows = windows();
            windows.add(0, activity.getWindow().getDecorView());
            java.util.Collections.reverse(windows);
            top = windows.stream().filter(w -> wanted == null ? has(w, value) : !find(w, wanted).isEmpty())
                    .findFirst().orElse(null);
            if (top == null && System.nanoTime() > until) {
                throw new IllegalArgumentException("No view to " + kind + " \"" + value + "\"");
            }
        }
        switch (kind) {
            case "type":
                List<View> fields = find(top, EditText.class);
                EditText edit = (EditText) fields.get(field);
                edit.setText("");
                for (char c : value.toCharArray()) {
                    edit.append(String.valueOf(c)); // key by key, as the user types (input filters see each one)
                }
                idle();
                return null;
            case "date": {
                String[] d = value.split("-");
                DatePicker picker = (DatePicker) find(top, DatePicker.class).get(0);
                long day = new java.util.GregorianCalendar(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2])).getTimeInMillis();
                if (day > picker.getMaxDate() || day + 86_399_999L < picker.getMinDate()) {
                    throw new IllegalStateException(String.format("The picker refuses %s: its dates run from %tF to %tF", value, picker.getMinDate(), picker.getMaxDate()));
                }
                picker.updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
                top.findViewById(android.R.id.button1).performClick();
                break;
            }
            case "time": {
                String[] t = value.split(":");
                TimePicker picker = (TimePicker) find(top, TimePicker.class).get(0);
                picker.setHour(Integer.parseInt(t[0]));
                picker.setMinute(Integer.parseInt(t[1]));
                top.findViewById(android.R.id.button1).performClick();
                break;
            }
            default:
                // A button that shows once the app's work in the background is done is waited for.
                for (long until = System.nanoTime() + Duration.ofSeconds(60).toNanos(); ; ) {
                    try {
                        click(top, value);
                        break;
                    } catch (IllegalArgumentException notYet) {
                        if (System.nanoTime() > until) {
                            throw notYet;
                        }
                        Thread.sleep(50);
                        idle();
                        windows = windows();
                        top = windows.isEmpty() ? top : windows.get(windows.size() - 1);
                    }
                }
        }
        return pending == null ? null : await(pending, List.of());
    }

    private Answer await(Answer answer, List<View> before) throws Exception {
        pending = null;
        long deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        long waiting = 0;
        long idleSince = System.nanoTime();
        synchronized (answer) {
            while (answer.raw == null && System.nanoTime() < deadline) {
                answer.wait(10);
                idle();
                boolean viewShows = windows().stream().anyMatch(w -> !before.contains(w));
                waiting = viewShows ? (waiting == 0 ? System.nanoTime() : waiting) : 0;
                if (waiting != 0 && System.nanoTime() - waiting > Duration.ofSeconds(1).toNanos()) {
                    break;
                }
                if (busy()) {
                    idleSince = System.nanoTime();
                } else if (waiting == 0 && windows().isEmpty() && System.nanoTime() - idleSince > Duration.ofSeconds(2).toNanos()) {
                    answer.waitsForEvent = true;
                    break;
                }
            }
        }
        idle();
        answer.views = views();
        if (answer.raw == null) {
            pending = waiting == 0 ? null : answer;
            return answer;
        }
        answer.value = answer.raw.isEmpty() ? null : rpc.decode(answer.raw);
        answer.told = true;
        return answer;
    }

    /** Whether the app still works on something in the background (its dispatch tasks). */
    private static boolean busy() {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /** Answers that came since they were last looked at: late first answers and the further answers of subscriptions. */
    public List<Answer> later() throws Exception {
        idle();
        List<Answer> came = new ArrayList<>();
        for (Answer answer : sent) {
            synchronized (answer) {
                if (!answer.told && answer.raw != null) {
                    answer.value = answer.raw.isEmpty() ? null : rpc.decode(answer.raw);
                    answer.told = true;
                    pending = answer == pending ? null : pending;
                    came.add(answer);
                }
                while (answer.told && !answer.later.isEmpty()) {
                    String raw = answer.later.remove(0);
                    Answer next = new Answer();
                    next.action = answer.action;
                    next.ok = raw.startsWith("+");
                    next.raw = raw.substring(1);
                    next.value = next.raw.isEmpty() ? null : rpc.decode(next.raw);
                    came.add(next);
                }
            }
        }
        return came;
    }

    /** The answers that came once the app had this long to settle (an SMS, a push or a finger it got). */
    public List<Answer> later(long settleMillis) throws Exception {
        long until = System.nanoTime() + Duration.ofMillis(settleMillis).toNanos();
        while (System.nanoTime() < until) {
            idle();
            Thread.sleep(10);
        }
        return later();
    }

    /**
     * On the web page a WebView of the main screen shows, the user's browser sends the page's form as its
     * onload script does, and on the page that comes the user presses this button; the app then has up to
     * 10 s to answer an action.
     */
    public List<String> page(String button) throws Exception {
        idle();
        WebView web = (WebView) find(activity.getWindow().getDecorView(), WebView.class).stream()
                .filter(view -> !Browser.page((WebView) view).isEmpty()).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No web page shows"));
        Browser.submit(web, null);
        List<String> lines = views();
        Browser.submit(web, button);
        lines.addAll(views());
        for (long until = System.nanoTime() + Duration.ofSeconds(10).toNanos(); System.nanoTime() < until
                && sent.stream().allMatch(answer -> answer.told || answer.raw == null); Thread.sleep(50)) {
            idle();
        }
        lines.addAll(views());
        return lines;
    }

    /** Turns the device's network off or on, as the system reports it to the app. */
    public void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (on) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible windows over the activity's own: dialogs, pickers, popup menus. */
    private List<View> windows() {
        List<View> list = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root != activity.getWindow().getDecorView() && root.getVisibility() == View.VISIBLE
                    && root.isAttachedToWindow()) {
                list.add(root);
            }
        }
        return list;
    }

    /** What the native UI shows now that it did not show at the last look, a line per part. */
    public List<String> views() {
        Map<String, String> now = new java.util.LinkedHashMap<>();
        now.put("screen", describe(activity.findViewById(android.R.id.content)));
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            now.put("view " + i, describe(windows.get(i)));
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        now.put("clipboard", clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : "");
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        now.put("keyboard", shadowOf(keyboard).isSoftInputVisible() ? "shown" : "hidden");
        now.put("toast", String.valueOf(ShadowToast.getTextOfLatestToast()));
        now.put("main screen", activity.isFinishing() ? "finishes" : "");
        now.put("notification", notification());
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> e : now.entrySet()) {
            if (!e.getValue().equals(shown.get(e.getKey())) && !e.getValue().isEmpty()) {
                lines.add(e.getKey().replaceAll(" \\d+$", "") + (e.getValue().startsWith("\n") ? ":" : ": ") + e.getValue());
            }
        }
        screens.closeFinished(lines);
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (screens.open(intent, lines)) {
                continue;
            }
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            lines.add("intent: " + (shared == null ? intent.toUri(0) : "chooser for " + android.net.Uri.decode(shared.toUri(0))
                    + (shared.hasExtra(Intent.EXTRA_STREAM) ? " stream " + shared.getParcelableExtra(Intent.EXTRA_STREAM) : "")));
        }
        shown.clear();
        shown.putAll(now);
        return lines;
    }

    /** The last notification posted, as the shade shows it, with the file its tap opens: its size and how it ends. */
    private String notification() {
        android.app.Notification last = shadowOf((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().max(java.util.Comparator.comparingLong(n -> n.when)).orElse(null);
        if (last == null) {
            return "";
        }
        String shown = last.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + last.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
        android.net.Uri file = last.contentIntent == null ? null : shadowOf(last.contentIntent).getSavedIntent().getData();
        if (file == null) {
            return shown;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(file)) {
            byte[] bytes = in.readAllBytes();
            String end = new String(bytes, Math.max(0, bytes.length - 6), Math.min(6, bytes.length), java.nio.charset.StandardCharsets.ISO_8859_1);
            return shown + "\n    opens " + file + ": " + bytes.length + " bytes, ending " + new com.google.gson.JsonPrimitive(end);
        } catch (Exception e) {
            return shown + "\n    opens " + file + ": " + e;
        }
    }

    private static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, out, new int[1]);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out, int[] fields) {
        if (view instanceof WebView && view.getVisibility() == View.VISIBLE) {
            out.append(Browser.page((WebView) view));
        }
        if (view.getVisibility() != View.VISIBLE || view instanceof WebView) {
            return;
        }
        String floating = floating(view);
        if (floating != null) {
            out.append("\n    floating button: ").append(floating);
        } else if (view instanceof DatePicker) {
            DatePicker d = (DatePicker) view;
            out.append(String.format("%n    date: %04d-%02d-%02d", d.getYear(), d.getMonth() + 1, d.getDayOfMonth()));
        } else if (view instanceof TimePicker) {
            TimePicker t = (TimePicker) view;
            out.append(String.format("%n    time: %02d:%02d", t.getHour(), t.getMinute()));
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.append("\n    item: ").append(text(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("\n    field ").append(fields[0]++).append(": \"").append(field.getText()).append('"')
                    .append(field.getHint() == null ? "" : " (" + field.getHint() + ")");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String kind = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x]" : "[ ]")
                        : view instanceof Button || view.isClickable() ? "button" : "text";
                out.append("\n    ").append(kind).append(": ").append(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out, fields);
            }
        }
    }

    /** The action of a floating button, or "menu" for the one that opens the floating menu. */
    private static String floating(View view) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener instanceof FloatingButtonActionListener) {
            return String.valueOf(((FloatingButtonActionListener) listener).action);
        } else if (listener instanceof FloatingButtonDtoListener) {
            return String.valueOf(((FloatingButtonDtoListener) listener).dto.getFloatingButtonAction());
        }
        return view instanceof FloatingButton && listener != null ? "menu" : null;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return String.valueOf(((TextView) view).getText());
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    texts.add(t);
                }
            }
        }
        return String.join(" ", texts);
    }

    private static List<View> find(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                found.add(view);
            }
            if (view instanceof ViewGroup && !(type.isInstance(view) && type != ViewGroup.class)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    found.addAll(find(((ViewGroup) view).getChildAt(i), type));
                }
            }
        }
        return found;
    }

    private static boolean has(View root, String text) {
        try {
            click(root, text, false);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void click(View root, String text) {
        click(root, text, true);
    }

    /** Clicks the item or button showing the text, as the user's finger would. */
    private static void click(View root, String text, boolean really) {
        for (View view : find(root, AdapterView.class)) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equals(text(list.getAdapter().getView(i, null, list)))) {
                    View item = list.getChildAt(i - list.getFirstVisiblePosition());
                    if (really && list.getOnItemClickListener() == null && item != null && item.hasOnClickListeners()) {
                        item.performClick();
                    } else if (really) {
                        list.performItemClick(item, i, list.getAdapter().getItemId(i));
                    }
                    return;
                }
            }
        }
        for (View view : find(root, ViewGroup.class)) {
            if (text.equals(floating(view))) {
                if (really) view.performClick();
                return;
            }
        }
        for (View view : find(root, TextView.class)) {
            if (text.equals(String.valueOf(((TextView) view).getText()))) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (really && !(target.isClickable() && target.isEnabled())) {
                    throw new IllegalStateException("\"" + text + "\" is disabled on the view: pressing it does nothing");
                }
                if (really) target.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("No \"" + text + "\" on the view: " + describe(root));
    }

    /** Sends an action written as the start's JSON: its class name and its fields. */
    public Answer send(String actionClass, String fields) throws Exception {
        return send(JsonActions.gson().fromJson(fields, Class.forName(actionClass)));
    }

    public static final class Answer {
        public String action;
        public boolean ok;
        public String raw;
        public Object value;
        /** No view shows and the app has nothing to do: the answer waits for an event from outside. */
        public boolean waitsForEvent;

        /** What the native UI showed new by the time of the answer (or of the view the action waits on). */
        public List<String> views = List.of();
        private boolean closed;
        private boolean told;
        private final List<String> later = new ArrayList<>();
    }
}
