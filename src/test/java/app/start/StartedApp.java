package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.SerializationPolicyLoader;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.time.Duration;

import app.core.DialogUtils;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

/**
 * The app started as the system starts it, with the web UI's part played by this class: actions go
 * through the Cordova plugin as GWT-RPC strings, and answers come back decoded.
 */
public final class StartedApp {

    public final MainActivity activity;
    private final CordovaPlugin plugin;
    private final GwtRpcClient rpc;

    private StartedApp(MainActivity activity) throws Exception {
        this.activity = activity;
        this.plugin = activity.appView.getPluginManager().getPlugin("DispatchPlugin");
        try (InputStream policy = IfobsApplication.context.getAssets()
                .open("www/" + DialogUtils.getDeviceType() + "/current.gwt.rpc")) {
            SerializationPolicy loaded = SerializationPolicyLoader.loadFromStream(policy, null);
            this.rpc = new GwtRpcClient(loaded);
        }
    }

    public static StartedApp start() throws Exception {
        return new StartedApp(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Sends one action as the web UI does and waits for its answer. */
    public Answer send(Object action) throws Exception {
        Answer answer = sendPending(action);
        if (answer.raw == null) {
            throw new IllegalStateException("No answer to " + action.getClass().getName());
        }
        return answer;
    }

    /**
     * Sends one action and waits for its answer while the app works on it; when the app has nothing
     * more to do (a subscription waiting for an event) the answer comes back pending (raw null), and
     * what it answers later is read with later().
     */
    public Answer sendPending(Object action) throws Exception {
        Answer answer = new Answer();
        answer.action = action;
        CallbackContext callbackContext = new CallbackContext("start", activity.appView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                synchronized (answer) {
                    answer.answers.add(new Object[] {pluginResult.getStatus() == PluginResult.Status.OK.ordinal(), pluginResult.getStrMessage()});
                    answer.notifyAll();
                }
            }
        };
        sent.add(answer);
        plugin.execute("dispatch", new JSONArray().put(rpc.encode(action)), callbackContext);
        long deadline = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        long idleSince = System.nanoTime();
        synchronized (answer) {
            while (answer.answers.isEmpty() && System.nanoTime() < deadline
                    && System.nanoTime() - idleSince < Duration.ofSeconds(2).toNanos()) {
                answer.wait(10);
                shadowOf(Looper.getMainLooper()).idle();
                java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
                if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                    idleSince = System.nanoTime();
                }
            }
        }
        answer.next(rpc);
        return answer;
    }

    /** The answers that came since they were last read, for any action sent, after the app settles. */
    public java.util.List<Answer> later() throws Exception {
        long until = System.nanoTime() + Duration.ofMillis(1500).toNanos();
        while (System.nanoTime() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        java.util.List<Answer> came = new java.util.ArrayList<>();
        for (Answer answer : sent) {
            if (answer.next(rpc)) {
                came.add(answer);
            }
        }
        return came;
    }

    private final java.util.List<Answer> sent = new java.util.ArrayList<>();

    public static final class Answer {
        public Object action;
        public boolean ok;
        public String raw;
        public Object value;
        private final java.util.List<Object[]> answers = new java.util.ArrayList<>();
        private int read;

        /** Takes the next answer that came, if any. */
        synchronized boolean next(GwtRpcClient rpc) throws Exception {
            if (read >= answers.size()) {
                return false;
            }
            Object[] next = answers.get(read++);
            ok = (Boolean) next[0];
            raw = (String) next[1];
            value = raw.isEmpty() ? null : rpc.decode(raw);
            return true;
        }
    }
}
