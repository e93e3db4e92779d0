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
        Answer answer = new Answer();
        CallbackContext callbackContext = new CallbackContext("start", activity.appView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                synchronized (answer) {
                    answer.ok = pluginResult.getStatus() == PluginResult.Status.OK.ordinal();
                    answer.raw = pluginResult.getStrMessage();
                    answer.notifyAll();
                }
            }
        };
        plugin.execute("dispatch", new JSONArray().put(rpc.encode(action)), callbackContext);
        long deadline = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        synchronized (answer) {
            while (answer.raw == null && System.nanoTime() < deadline) {
                answer.wait(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        if (answer.raw == null) {
            throw new IllegalStateException("No answer to " + action.getClass().getName());
        }
        answer.value = answer.raw.isEmpty() ? null : rpc.decode(answer.raw);
        return answer;
    }

    /** Sends an action written as the start's JSON: its class name and its fields. */
    public Answer send(String actionClass, String fields) throws Exception {
        return send(JsonActions.gson().fromJson(fields, Class.forName(actionClass)));
    }

    public static final class Answer {
        public boolean ok;
        public String raw;
        public Object value;
    }
}
