/*
 * Runs one dispatch request off the UI thread for a Cordova plugin call and reports the outcome
 * back through the plugin's CallbackContext. The background step turns the actionName string into
 * an Action with RpcPlugin, hands it to AndroidDispatch with a callback, and serializes either the
 * result or a WrapperActionException as the reply. Subscription actions keep the Cordova callback
 * open so later results can still arrive. Other actions end it with a single success or error.
 */
package app.dispatch.android;

import app.core.RpcPlugin;

import android.os.AsyncTask;
import android.util.Log;

import com.gwtplatform.dispatch.server.guice.AndroidDispatch;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;
import ua.com.cs.ifobs.mobile.dispatch.utils.SubscribeAction;

public class DispatchTask<R extends Result> extends AsyncTask<Object, Object, Object> {

    /**
     * Supplies the RpcPlugin used for both decoding the request and encoding every reply of this
     * task.
     */
    public Provider<RpcPlugin> actionProvider;

    public CallbackContext callbackContext;

    /**
     * Passed to rpcPlugin.deserialize, which rebuilds the Action from it.
     */
    public String actionName;

    public AndroidDispatch dispatch;

    public DispatchTask(AndroidDispatch dispatch, Provider<RpcPlugin> actionProvider, String actionName, CallbackContext
            callbackContext) {
        this.actionProvider = actionProvider;
        this.callbackContext = callbackContext;
        this.actionName = actionName;
        this.dispatch = dispatch;
    }

    @Override
    public Object doInBackground(Object... objects) {
        // Resolved once per task, and captured by both callback methods so they serialize with the
        // same instance.
        final RpcPlugin rpcPlugin = actionProvider.get();
        try {
            // A deserialization failure skips dispatch entirely and is handled by the outer catch
            // below.
            final Action action = rpcPlugin.deserialize(actionName);
            Log.d("IFOBS_ACTION_START", action.getServiceName());
            dispatch.execute(action, new Callback() {
                @Override public void onFailure(final Throwable throwable) {
                    try {
                        final Throwable t;
                        // An exception that is already a WrapperActionException is sent unchanged,
                        // so it is never wrapped twice; anything else is wrapped before
                        // serializing.
                        if (throwable instanceof WrapperActionException) {
                            t = throwable;
                        } else {
                            t = new WrapperActionException(throwable);
                        }
                        final String result = rpcPlugin.serialize(t);
                        Log.d("IFOBS_EXCEPTION", result);
                        // For a SubscribeAction the error is sent with keepCallback set, so the
                        // same Cordova callback can still carry later results; other actions close
                        // it with error.
                        if (action instanceof SubscribeAction) {
                            final PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, result);
                            pluginResult.setKeepCallback(true);
                            callbackContext.sendPluginResult(pluginResult);
                        } else {
                            callbackContext.error(result);
                        }
                        Log.d("IFOBS_ACTION_FAILURE", action.getServiceName(), throwable);
                    } catch (final Exception exception) {
                        Log.e("IFOBS_ERROR", "", exception);
                    }
                }

                @Override public void onSuccess(final Object result) {
                    try {
                        final String response = rpcPlugin.serialize(result);
                        // Same split as on failure: a SubscribeAction keeps the callback open for
                        // further OK results, and other actions finish it with success.
                        if (action instanceof SubscribeAction) {
                            final PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, response);
                            pluginResult.setKeepCallback(true);
                            callbackContext.sendPluginResult(pluginResult);
                        } else {
                            callbackContext.success(response);
                        }
                        Log.d("IFOBS_ACTION_SUCCESS", action.getServiceName());
                    } catch (final Exception e) {
                        Log.e("IFOBS_ERROR", "", e);
                    }
                }
            });


        } catch (Exception e) {
            // Errors thrown before or during dispatch.execute, including a failed deserialize, are
            // wrapped and sent with error, with no SubscribeAction check, so the Cordova callback
            // is closed.
            try {
                final String result = rpcPlugin.serialize(new WrapperActionException(e));
                Log.e("IFOBS_EXCEPTION", result);
                callbackContext.error(result);
            } catch (Exception e1) {
                // If even the error reply cannot be built or sent, it is only logged and this path
                // sends the JavaScript side no reply.
                Log.e("IFOBS_ERROR", "", e1);
            }
        }
        return null;
    }
}
