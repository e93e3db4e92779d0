/*
 * Converts objects to GWT RPC text and reads Base64-encoded GWT RPC actions back. Both directions
 * use a serialization policy loaded from the app assets. The constructor starts the policy load on
 * a single background thread. serialize and deserialize block on loadTask.get() until that load
 * finishes, so the policy and provider fields set by the loader are visible once get returns. If
 * loading fails, serialize logs the error and returns "", while deserialize throws
 * ExecutionException.
 */
package app.core;

import android.util.Log;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.server.Base64Utils;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.SerializationPolicyLoader;
import com.google.gwt.user.server.rpc.SerializationPolicyProvider;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamReader;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamWriter;
import com.gwtplatform.dispatch.shared.Action;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import timber.log.Timber;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

public class RpcPlugin {
    /**
     * The result of this task gates both conversion methods. It also carries any load failure to
     * the callers of get().
     */
    public FutureTask<Boolean> loadTask;
    public SerializationPolicy serializationPolicy;

    public SerializationPolicyProvider policyProvider;

    public RpcPlugin() {
        try {
            loadTask = new FutureTask<Boolean>(new Callable<Boolean>() {

                @Override
                public Boolean call() throws IOException, ParseException {
                    // The asset path depends on the device type, as in
                    // "www/<type>/current.gwt.rpc".
                    InputStream inputStream = IfobsApplication.context.getAssets().open("www/" + DialogUtils.getDeviceType() + "/current.gwt.rpc");
                    try {
                        // The finally block closes the asset stream even when parsing the policy
                        // throws.
                        serializationPolicy = SerializationPolicyLoader.loadFromStream(inputStream, null);
                    } finally {
                        inputStream.close();
                    }
                    // Ignores both arguments and always hands back the single loaded policy,
                    // whatever the requested module or strong name.
                    policyProvider = new SerializationPolicyProvider() {
                        @Override
                        public SerializationPolicy getSerializationPolicy(String s, String s1) {
                            return serializationPolicy;
                        }
                    };
                    return true;
                }
            });
            // shutdown after execute lets the one worker thread end once the load completes,
            // without cancelling it.
            ExecutorService executor = Executors.newFixedThreadPool(1);
            executor.execute(loadTask);
            executor.shutdown();
        } catch (Exception e) {
            Log.e("IFOBS.RpcPlugin", "error", e);
        }

    }

    public String serialize(Object object) {
        try {
            // Blocks until the policy is loaded. Any failure, including a failed load or an
            // interruption, is logged and turned into "", so callers cannot tell an error from an
            // empty result.
            if ((loadTask.get().booleanValue())) {
                ServerSerializationStreamWriter serializationStreamWriter = new ServerSerializationStreamWriter(serializationPolicy);
                serializationStreamWriter.writeObject(object);
                return serializationStreamWriter.toString();
            }
            return "";
        } catch (Exception exception) {
            Timber.e(exception, "RpcUtilsException", new Object[0]);
            return "";
        }
    }

    /**
     * Unlike serialize, this lets load and read failures propagate. It decodes Base64 to UTF-8
     * text, reads with the app class loader, and the cast throws ClassCastException if the object
     * is not an Action.
     */
    public Action deserialize(String base64actionString) throws SerializationException, ExecutionException, InterruptedException {
        if (loadTask.get().booleanValue()) {
            String actionString = new String(Base64Utils.fromBase64(base64actionString), Charset.forName("UTF-8"));
            ServerSerializationStreamReader streamReader = new ServerSerializationStreamReader(IfobsApplication.context.getClassLoader(), policyProvider);
            streamReader.prepareToRead(actionString);
            return (Action) streamReader.readObject();
        }
        return null;
    }


}
