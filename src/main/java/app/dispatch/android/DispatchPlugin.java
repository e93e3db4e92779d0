package app.dispatch.android;

import android.os.AsyncTask;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

import app.session.di.AppComponentImpl;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

/**
 * The Cordova plugin the web UI sends its actions to: each call carries one action as a Base64
 * GWT-RPC string, and its answer goes back through the call's callback.
 */
public class DispatchPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        AppComponentImpl component = IfobsApplication.instance.getComponent();
        new DispatchTask(component.dispatchProvider.get(), component.rpcPluginProvider, args.getString(0), callbackContext)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return true;
    }
}
